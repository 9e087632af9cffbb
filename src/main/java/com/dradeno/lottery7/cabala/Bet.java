/*
 * Represents a bet on a number for one game type. Results are requested only for its own type, and
 * any returned match becomes a bindable matched flag. Once a label is set, that label replaces the
 * inherited display. Matching removes bold tags and dashes, then compares the two strings either
 * digit by digit in the same place or as whole strings.
 */
package com.dradeno.lottery7.cabala;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.concurrent.ResultCallback;
import com.dradeno.lottery7.BR;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.bet.BetCombinations.GameType;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Bet extends Ball {
    boolean matched;
    /**
     * Becomes true on the first setLabel call and nothing here resets it, so from then on
     * getDisplay returns the label.
     */
    private boolean hasQuery = false;
    GameType type;

    public Bet(String query, GameType gameType){
        super(query);
        type = gameType;
    }

    public boolean isMatched(){
        return matched;
    }

    private void setMatched(boolean matched){
        this.matched = matched;
        notifyChange(BR.matched);
    }

    public GameType getType() {
        return type;
    }

    @Override
    public Ball setLabel(String label){
        hasQuery = true;
        return super.setLabel(label);
    }

    /**
     * A non-empty result list counts as a match; a null or empty list clears the flag. Bound views
     * are notified before the callback receives the new value.
     */
    public void checkResults(Date date, DrawTime time, @NonNull ResultCallback<Boolean> callback){
        loadResults(date, time, new ResultCallback<List<TicketResult>>() {
            @Override public void onResult(@Nullable List<TicketResult> result) {
                setMatched(result != null && result.size() > 0);
                callback.sendResult(isMatched());
            }
        });
    }

    /**
     * Forces the request (first argument true) and narrows it to a single-element list holding
     * this bet's game type.
     */
    public void loadResults(Date date, DrawTime time, ResultCallback<List<TicketResult>> callback) {
        requestUpdate(true, date, time, Collections.singletonList(type), callback);
    }

    public boolean matchesQuery(String query) {
        String display = getDisplay();

        return matchesNumbers(display, query);
    }

    /**
     * Both strings are cleaned first, so "1-2-3" and "<b>123</b>" both become "123". For the 3-
     * and 4-digit position types, one equal digit in the same place returns true: "123" against
     * "193" matches at index 0.
     */
    protected boolean matchesNumbers(String shown, String generated) {
        shown = shown.replace("<b>", "").replace("</b>", "").replace("-", "");
        generated = generated.replace("<b>", "").replace("</b>", "").replace("-", "");

        if(getType().equals(GameType.SINGLE_DIGIT) || getType().equals(GameType.SINGLE_WAGER)){    // any digit in the same position matches
            if(shown.length() == 3 && generated.length() == 3) {
                for(int i=0; i < 3; i ++) {
                    if (generated.charAt(i) == shown.charAt(i))
                        return true;
                }
            }
        } else if (getType().equals(GameType.SINGLE_DIGIT4)|| getType().equals(GameType.EXACT_1)){
            if(shown.length() == 4 && generated.length() == 4) {
                for(int i=0; i < 4; i ++) {
                    if (generated.charAt(i) == shown.charAt(i))
                        return true;
                }
            }
        }

        // Also reached when a position type finds no equal digit, or when the lengths are not
        // exactly 3 or 4.
        return shown.equals(generated);
    }

    @Override public String getDisplay() {
        if(hasQuery){
            return getLabel();
        }

        return super.getDisplay();
    }

    /**
     * Type, number and rank decide equality; label, query state and matched flag are ignored.
     */
    @Override public boolean equals(Object o) {
        return o instanceof Bet
                && type.equals(((Bet)o).type)
                && getNumber() == ((Bet)o).getNumber()
                && getRank() == ((Bet)o).getRank();
    }
}
