/*
 * Pairs a bet with the draw and ticket it was checked against, and lets callers test a number
 * against either one's display text through matchesNumbers.
 */
package com.dradeno.lottery7.cabala;

import com.dradeno.lottery7.games.DrawTime;

import java.util.Date;

public class TicketResult extends Bet {

    Draw draw = null;
    LotteryTicket ticket = null;

    /**
     * Only the bet's display and type are carried over into this result.
     */
    public TicketResult(Bet bet, Draw draw, LotteryTicket ticket) {
        super(bet.getDisplay(), bet.getType());
        this.draw = draw;
        this.ticket = ticket;
    }

    /**
     * Both draw getters throw NullPointerException when the result was built with a null draw.
     */
    public DrawTime getDrawDetails() {
        return getDraw().getTime();
    }

    public Date getDrawDate() {
        return getDraw().getParsedDate();
    }

    public Draw getDraw() {
        return draw;
    }

    public LotteryTicket getTicket() {
        return ticket;
    }

    public boolean matchesTicketNumber(String number) {
        return matchesNumbers(number, getTicket().getDisplay());
    }

    public boolean matchesDrawNumber(String number) {
        return matchesNumbers(number, getDraw().getDisplay());
    }
}
