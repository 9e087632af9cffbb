/*
 * Models one bought ticket for a draw. It keeps its chosen game types sorted by weight, a winner
 * flag held as an int, and a selection flag that also serves as its validity. Expiry comes from
 * comparing formatted date text, or from an explicit flag. When the ticket is saved it drops some
 * of its parent's columns and adds the winner flag and the picks as JSON. Ordering puts upcoming
 * draws ahead of past ones, and winner lookups go to the current game handler only when that
 * handler is a UserGameNumbersRepository.
 */
package com.dradeno.lottery7.cabala;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.common.concurrent.ResultCallback;
import com.common.util.DateUtils;
import com.common.util.JsonUtils;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.bet.BetCombinations;
import com.dradeno.lottery7.bet.BetCombinations.GameType;
import com.dradeno.lottery7.bet.UserGameNumbersRepository;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.model.PrizeStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class LotteryTicket extends Draw implements Selectable {

    /**
     * The cast means that comparing against any object other than a LotteryTicket throws
     * ClassCastException.
     */
    @Override
    public int compareTo(@NonNull Object another) {
        return compareByDate((LotteryTicket)another);
    }

    /**
     * Held as an int so it can be written straight to the "_isWinner" column, and isWinner treats
     * any positive value as a win.
     */
    private int winner = 0;
    private boolean selected = false;
    /**
     * Reported back through getCount, so a ticket's count is its list position rather than a
     * quantity.
     */
    private int position;
    private List<GameType> picks = new ArrayList<>();
    private boolean expired = false;

    /**
     * Takes its rank from the current game's code, so ZoneAndGameManager must already have a
     * current game.
     */
    public LotteryTicket(int id) {
        super(id);
        setRank(ZoneAndGameManager.getInstance().getCurrentGame().getCode());
    }

    /**
     * The copy takes the number, stable flag, time, picks and date, but not the winner, selected,
     * position or expired state. The picks list is handed over as the same list object, not
     * copied, and setPicks sorts it in place.
     */
    public LotteryTicket(LotteryTicket lotteryTicket) {
        super(lotteryTicket.getNumber());
        setStable(lotteryTicket.isStable());
        setTime(lotteryTicket.getTime());
        setPicks(lotteryTicket.getPicks());
        setDate(lotteryTicket.getDate());
        setRank(ZoneAndGameManager.getInstance().getCurrentGame().getCode());
    }

    public List<GameType> getPicks() {
        return picks;
    }

    /**
     * Sorts the caller's list in place and stores that same list. A null list is stored unchanged.
     */
    public LotteryTicket setPicks(List<GameType> picks) {
        if(picks != null) {
            // keep the picks ordered by weight
            Collections.sort(picks, new Comparator() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    return compareWeights((GameType) lhs, (GameType) rhs);
                }

                public int compareWeights(GameType lhs, GameType rhs) {
                    return lhs.compareToUsingWeight(rhs);
                }
            });
        }
        this.picks = picks;
        return this;
    }

    /**
     * Stores the date as text in the DateUtils format, the same format that isExpired compares
     * against.
     */
    public LotteryTicket setDrawDate(Date date) {
        setDate(DateUtils.createDateFormat().format(date));
        return this;
    }

    public boolean isExpired() {
        // Compares today's formatted date with the stored date text as strings. The ticket is
        // expired once today's text sorts after the stored text, or once setExpired(true) has been
        // called.
        return expired || DateUtils.createDateFormat().format(new Date()).compareTo(getDate()) > 0;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    @Override
    public boolean isValid() {
        // A ticket counts as valid only while it is selected.
        return selected;
    }

    public String getDrawLabel() {
        // Joins the date, formatted with the dmy_format resource, and the draw time name with a
        // space.
        return formatDate(Lottery7App.getInstance().getString(R.string.dmy_format)) + " " + getTimeName();
    }

    public String getPicksText() {
        // This JSON string is what toContentValues stores under "_gameType".
        return JsonUtils.toJson(picks);
    }

    public String getPickNames() {
        ArrayList<String> list = new ArrayList<>();
        for(GameType gameType : picks) {
            list.add(gameType.getName());
        }

        return BetCombinations.joinValues(list);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getCount() {
        // Returns whatever setPosition last stored, or 0 if it was never called.
        return position;
    }

    @Override
    public void requestUpdate(ResultCallback<List<TicketResult>> callback) {
        // Only queries when the current game handler is a UserGameNumbersRepository; otherwise
        // the callback is never called.
        if(ZoneAndGameManager.getInstance().getCurrentGameHandler() instanceof UserGameNumbersRepository) {
            ((UserGameNumbersRepository) ZoneAndGameManager.getInstance().getCurrentGameHandler()).queryWinners(
                    true,
                    this.getDisplay(),
                    this.getParsedDate(),
                    this.getTime(),
                    this.getPicks(),
                    callback);
        }
    }

    @Override
    public ContentValues toContentValues() {
        // The removals are harmless when a key is absent, because ContentValues.remove ignores
        // missing keys.
        ContentValues values = super.toContentValues();
        values.remove("_stable");
        values.remove("_id");
        values.remove("_year");
        values.remove("_month");
        values.remove("_day");
        values.put("_isWinner", winner);
        values.put("_gameType", getPicksText());
        return values;
    }
    /**
     * A true value is stored as 1 and false as 0, matching the int form used for persistence.
     */
    public void setWinner(boolean winner) {
        this.winner = winner ? 1 : 0;
    }

    public void setWinner(int winner) {
        this.winner = winner;
    }

    public boolean isWinner() {
        return winner > 0;
    }

    /**
     * A winning ticket whose number is a favourite counts apart from the other winners.
     */
    public PrizeStatus getPrizeStatus() {
        if (!isWinner()) {
            return PrizeStatus.NONE;
        }
        // When asCabala() returns null, a winning ticket is reported as a plain WINNER.
        return asCabala() != null && asCabala().isFavorite() ? PrizeStatus.WINNER_WAS_A_FAV : PrizeStatus.WINNER;
    }

    @Override
    public int[] getNumbers() {
        // A ticket holds one number, so it is returned as a one-element array.
        return new int[] {this.getNumber()};
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Tickets whose dates are not yet past sort first, soonest first; past tickets follow, newest
     * first. For example, an upcoming ticket compared with a past one returns -1, so the upcoming
     * one comes first. If either date is null the result is 0.
     */
    public int compareByDate(@NonNull LotteryTicket lotteryTicket) {
        if(getParsedDate() != null && lotteryTicket.getParsedDate() != null) {
            if (DateUtils.isPast(getParsedDate()) && DateUtils.isPast(lotteryTicket.getParsedDate())) {
                return lotteryTicket.getParsedDate().compareTo(getParsedDate());
            } else if (DateUtils.isPast(getParsedDate())) {
                return 1;
            } else if (DateUtils.isPast(lotteryTicket.getParsedDate())) {
                return -1;
            } else {
                return getParsedDate().compareTo(lotteryTicket.getParsedDate());
            }
        } else {
            return 0;
        }
    }

}
