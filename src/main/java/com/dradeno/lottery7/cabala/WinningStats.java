package com.dradeno.lottery7.cabala;

import android.support.annotation.NonNull;

/**
 * How many past draws a bet would have won with a given number of matched slots.
 */
public class WinningStats implements Comparable<WinningStats> {

    private int winners;
    private int total;

    public WinningStats(int winningDrawCount, int matchedSlotCount) {
        this.winners = winningDrawCount;
        this.total = matchedSlotCount;
    }

    /**
     * The number of winning draws.
     */
    public int getWinners() {
        return winners;
    }

    /**
     * The number of matched slots in each of those draws.
     */
    public int getTotal() {
        return total;
    }

    /**
     * More matched slots first.
     */
    @Override
    public int compareTo(@NonNull WinningStats other) {
        return other.total - total;
    }
}
