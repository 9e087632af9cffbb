package com.dradeno.lottery7.cabala;

import android.databinding.BaseObservable;

import com.common.concurrent.ResultCallback;
import com.dradeno.lottery7.analytics.DigitUtils;
import com.dradeno.lottery7.bet.BetCombinations.GameType;
import com.dradeno.lottery7.bet.NumberRepository;
import com.dradeno.lottery7.bet.UserGameNumbersRepository;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.games.ZoneAndGameManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A number as text with an optional label; the rank is the digit count it is shown with.
 * A ball made from null is empty: its number is -1 and it shows as "".
 */
public class Ball extends BaseObservable implements Playable {

    private String value;
    private String label;
    private int rank;

    public Ball(String value) {
        this.value = value;
    }

    public Ball(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public Ball setRank(int rank) {
        this.rank = rank;
        return this;
    }

    public int getRank() {
        return rank;
    }

    public boolean isEmpty() {
        return value == null || value.equals("");
    }

    @Override
    public int getNumber() {
        if (isEmpty()) {
            return -1;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public void setNumber(String value) {
        this.value = value;
    }

    public void setNumber(int number) {
        setNumber(String.valueOf(number));
    }

    /**
     * The number left-padded with zeros to the rank; with no rank the text as given.
     */
    public String getDisplay() {
        if (isEmpty()) {
            return "";
        }
        if (rank > 0 && getNumber() > -1) {
            return DigitUtils.padToLength(getNumber(), rank);
        }
        return value;
    }

    /**
     * The given label, else the number text.
     */
    public String getLabel() {
        return label != null ? label : value;
    }

    public Ball setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * The display text, or empty when the ball holds no number.
     */
    public String format2(String empty) {
        if (isEmpty()) {
            return empty;
        }
        return getDisplay();
    }

    public boolean isFavorite() {
        return false;
    }

    @Override
    public Cabala asCabala() {
        return NumberRepository.getInstance().findByNumber(getNumber());
    }

    protected void notifyChange(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /**
     * Looks up the user's winning tickets for this number on the given draw.
     */
    public void requestUpdate(boolean force, Date date, DrawTime drawTime, List<GameType> gameTypes, ResultCallback<List<TicketResult>> callback) {
        if (ZoneAndGameManager.getInstance().getCurrentGameHandler() instanceof UserGameNumbersRepository) {
            ((UserGameNumbersRepository) ZoneAndGameManager.getInstance().getCurrentGameHandler())
                    .queryWinners(force, getDisplay(), date, drawTime, gameTypes, callback);
        } else {
            callback.sendResult(null);
        }
    }

    /**
     * A plain ball has no draw date or time of its own, so it has no results to look up.
     */
    public void requestUpdate(ResultCallback<List<TicketResult>> callback) {
        callback.sendResult(new ArrayList<TicketResult>());
    }
}
