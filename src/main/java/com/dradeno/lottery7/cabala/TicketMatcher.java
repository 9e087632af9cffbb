/*
 * Works out, once at construction, which number slots of a draw satisfy a schedule. Matching slots
 * and their Ball values are collected into two parallel lists, and isWinning asks the current
 * BaseGame whether the matched slots are enough to win. Nothing recomputes the matches afterwards,
 * so the results reflect the draw and rules as they were when the matcher was built.
 */
package com.dradeno.lottery7.cabala;

import com.common.util.DateUtils;
import com.dradeno.lottery7.bet.BetCombinations;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.game.type.BaseGame;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;

import java.util.ArrayList;
import java.util.List;

public class TicketMatcher {

    NumberedDraw draw;
    Schedule rules;
    /**
     * Kept parallel to matchedNumbers: the same index refers to the same slot and its ball.
     */
    List<NumberedDraw.NumberSlot> matchedSlots = new ArrayList<>();
    List<Ball> matchedNumbers = new ArrayList<>();
    int matchCount = 0;

    /**
     * Always applies the same-day check.
     */
    public TicketMatcher(NumberedDraw draw, Schedule rules) {
        this.draw = draw;
        this.rules = rules;
        collectMatches(false);
    }

    /**
     * When ignoreDate is true the same-day check between draw and schedule is skipped.
     */
    public TicketMatcher(NumberedDraw draw, Schedule rules, boolean ignoreDate) {
        this.draw = draw;
        this.rules = rules;
        collectMatches(ignoreDate);
    }
    private void collectMatches(boolean ignoreDate) {
        // A null draw, or a different day without ignoreDate, leaves both match lists empty; rules
        // must not be null in the second case.
        if(draw != null && (ignoreDate || DateUtils.isSameDay(draw.getDate(), rules.getDate()))) {
            for (NumberedDraw.NumberSlot slot : draw.getNumberSlots()) {
                // MULT is never matched; BALL is checked with its own rule
                if (!slot.equals(NumberedDraw.NumberSlot.MULT)) {
                    Ball ball = draw.createMember(slot);
                    // An ordinary slot holding, say, 17 matches when rules.isDrawnOn(17) is true.
                    if ((rules.isDrawnOn(ball.getNumber()) && !slot.equals(NumberedDraw.NumberSlot.BALL)) ||
                            (slot.equals(NumberedDraw.NumberSlot.BALL) && rules.isOpenOn(ball.getNumber()))) {
                        matchedSlots.add(slot);
                        matchedNumbers.add(ball);
                    }
                }
            }
        }
    }

    public List<Ball> getMatchedNumbers() {
        return matchedNumbers;
    }

    /**
     * Joins the labels of the matched balls in slot order.
     */
    public String getNumbersText() {
        List<String> list = new ArrayList<>();
        for(Ball number : getMatchedNumbers()) {
            list.add(number.getLabel());
        }
        return BetCombinations.joinValues(list);
    }

    public List<NumberedDraw.NumberSlot> getMatchedSlots() {
        return matchedSlots;
    }

    /**
     * Returns false whenever the current game is not a BaseGame, whatever was matched.
     */
    public boolean isWinning() {
        return ZoneAndGameManager.getInstance().getCurrentGame() instanceof BaseGame &&
                ((BaseGame) ZoneAndGameManager.getInstance().getCurrentGame()).hasEnoughNumbers(matchedSlots);
    }

}
