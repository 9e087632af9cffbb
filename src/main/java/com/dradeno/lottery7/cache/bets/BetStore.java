package com.dradeno.lottery7.cache.bets;

import com.dradeno.lottery7.cabala.LotteryTicket;
import com.dradeno.lottery7.cabala.TicketResult;
import com.dradeno.lottery7.model.bet.Bet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds lists of tickets, results and bets; the getters sort their list in place each call, so
 * callers sharing the list see it reordered.
 */
public class BetStore {

    private List<LotteryTicket> tickets = new ArrayList<>();
    /**
     * Null until the winning results are worked out, so a ticket list loaded on its own does not
     * pass for checked tickets.
     */
    private List<TicketResult> results = null;
    private List<Bet> bets = new ArrayList<>();

    public List<TicketResult> getResults() {
        return results;
    }

    public void setResults(List<TicketResult> results) {
        this.results = results;
    }

    public List<LotteryTicket> getTickets() {

        // Newest draw first; same draw ordered by prize status.
        Collections.sort(this.tickets, new Comparator<LotteryTicket>() {
            @Override
            public int compare(LotteryTicket lhs, LotteryTicket rhs) {
                // Draw dates compared right to left, so later draws come first.
                int d = rhs.getParsedDate().compareTo(lhs.getParsedDate());
                // Within one draw, lower PrizeStatus ordinals come first, so NONE sorts before
                // WINNER. Reordering the enum changes this order.
                int e = lhs.getPrizeStatus().ordinal() - rhs.getPrizeStatus().ordinal();
                return (d != 0 ? d : e);
            }
        });

        return this.tickets;
    }

    public void setTickets(List<LotteryTicket> tickets) {
        this.tickets = tickets;
    }

    /**
     * Fresh lists rather than clear(), so lists handed out earlier keep their contents; the
     * results are dropped until they are worked out again.
     */
    public void clear(){
        this.tickets = new ArrayList<>();
        this.results = null;
        this.bets = new ArrayList<>();
    }

    public List<Bet> getBets() {
        // Newest first.
        Collections.sort(this.bets, new Comparator<Bet>() {
            @Override
            public int compare(Bet lhs, Bet rhs) {
                // A null date key throws during the sort.
                return rhs.getDateKey().compareTo(lhs.getDateKey());
            }
        });

        return bets;
    }

    public void setBets(List<Bet> bets) {
        this.bets = bets;
    }

}
