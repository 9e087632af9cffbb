/*
 * Wraps one numbered draw as a user's bet, taking numbers, dates and display text from the draw
 * while keeping its own submitted, lock, winner, line and game-index state. toContentValues turns
 * the draw's columns into a bet row. getCount supplies the line number, which DatabaseTable uses
 * as the row id for update. Sorting puts upcoming bets ahead of past ones.
 */
package com.dradeno.lottery7.model.bet;

import android.content.ContentValues;
import android.databinding.BaseObservable;
import android.support.annotation.NonNull;

import com.common.util.DateUtils;
import com.dradeno.lottery7.BR;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.cabala.Schedule;
import com.dradeno.lottery7.cabala.Selectable;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.model.game.variant.NumberedDraw.NumberSlot;
import com.dradeno.lottery7.storage.Storable;

import java.util.Date;
import java.util.List;

public class Bet<T extends NumberedDraw> extends BaseObservable implements Selectable, Schedule, Storable {

    T draw;

    private boolean submitted = false;
    private boolean locked = false;
    private int lineNumber;
    private int winner;
    /**
     * Stored as _bet_game_index and starts at 1 until setBetGameIndex changes it.
     */
    private int betGameIndex = 1;

    public Bet(T draw) {
        setDraw(draw);
    }

    public Bet setBetGameIndex(int index) {
        this.betGameIndex = index;
        return this;
    }

    public T getDraw() {
        return draw;
    }

    public Bet setDraw(T draw) {
        this.draw = draw;
        return this;
    }

    public boolean isLocked() {
        // A bet is locked when flagged, or when today's date formatted by DateUtils sorts after
        // the draw's date key as a string; an equal string, the draw day itself, is not locked.
        return locked
                || DateUtils.createDateFormat().format(new Date()).compareTo(getDateKey()) > 0;
    }

    @Override
    public boolean isValid() {
        // Selection state doubles as validity: setSelected writes submitted, and isValid returns
        // it.
        return submitted;
    }

    @Override
    public void setSelected(boolean s) {
        submitted = s;
    }

    public void setWinner(int bet) {
        winner = bet;
    }

    @Override
    public int getCount() {
        // Returns the line number, which DatabaseTable.replace and update pass on as the row id.
        return lineNumber;
    }

    @Override
    public int[] getNumbers() {
        List<Ball> bList = draw.getMembers();
        int[] nums = new int[bList.size()];
        for (int i = 0; i < bList.size(); i++) {
            nums[i] = bList.get(i).getNumber();
        }
        return nums;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    @Override
    public ContentValues toContentValues() {
        // Starts from the draw's columns and strips its id, date parts, multiplier and game; for a
        // PowerballTicket draw, _mult is dropped while _ball stays.
        ContentValues cv = this.draw.toContentValues();
        cv.remove("_stable");
        cv.remove("_id");
        cv.remove("_year");
        cv.remove("_month");
        cv.remove("_day");
        cv.remove("_mult");
        cv.remove("_game");
        cv.put("_isWinner", winner);
        cv.put("_bet_game_index", betGameIndex);
        return cv;
    }

    public NumberSlot[] getRegionTypes() {
        return draw.getNumberSlots();
    }

    @Override
    public boolean isDrawnOn(int number) {
        for (NumberSlot r : this.getRegionTypes()) {
            // The powerball slot is excluded here; isOpenOn checks it on its own.
            if (!r.equals(NumberSlot.BALL)
                    && draw.createMember(r).getNumber() == number) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isOpenOn(int number) {
        return draw.createMember(NumberSlot.BALL).getNumber() == number;
    }

    @Override
    public Date getDate() {
        return draw.getDate();
    }

    public String getDrawTitle() {
        return draw.getDisplayDate();
    }

    public String formatValue(String format) {
        return draw.formatDate(format);
    }

    public String getDescription() {
        return draw.getNumbersText();
    }

    public String getDateKey() {
        return draw.getDateText();
    }

    public Bet setDate(Date date) {
        return setDateString(DateUtils.createDateFormat().format(date));
    }

    public Bet setDateString(String dateText) {
        // Writes through to the draw and signals the dateString binding so bound views refresh.
        draw.setDateText(dateText);
        notifyPropertyChanged(BR.dateString);
        return this;
    }

    @Override
    public int compareTo(@NonNull Object another) {
        return compareByDate((Bet) another);
    }

    /**
     * Upcoming bets come first in ascending date order, then past bets newest first; if either
     * date is null the result is 0. Example: bets dated tomorrow, next week, yesterday and last
     * month sort in exactly that order.
     */
    public int compareByDate(@NonNull Bet cash3Bet) {
        int compare = 0;
        if (getDate() != null && cash3Bet.getDate() != null) {
            if (DateUtils.isPast(getDate()) && DateUtils.isPast(cash3Bet.getDate())) {
                compare = cash3Bet.getDate().compareTo(getDate());
            } else if (DateUtils.isPast(getDate()))
                compare = 1;
            else if (DateUtils.isPast(cash3Bet.getDate()))
                compare = -1;
            else
                compare = getDate().compareTo(cash3Bet.getDate());
        }
        return compare;
    }
}
