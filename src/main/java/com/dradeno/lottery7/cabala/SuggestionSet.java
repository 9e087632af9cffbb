package com.dradeno.lottery7.cabala;

import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.proguard.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * One suggested play of a ball game as the server sends it: {"type", "numbers", "ball"}, the ball
 * absent for games without one.
 */
@Keep
public class SuggestionSet {

    @Keep
    SuggestionBall.SuggestionType type;
    @Keep
    int[] numbers;
    @Keep
    Integer ball;

    /**
     * The numbers fill NUM1, NUM2.. in order; the ball goes to the BALL slot.
     */
    public List<SuggestionBall> buildSuggestions() {
        List<SuggestionBall> result = new ArrayList<>();
        NumberedDraw.NumberSlot[] slots = NumberedDraw.NumberSlot.mega50Numbers;
        if (numbers != null) {
            for (int i = 0; i < numbers.length && i < slots.length; i++) {
                result.add(new SuggestionBall(numbers[i], 2, type, slots[i], null));
            }
        }
        if (ball != null) {
            result.add(new SuggestionBall(ball, 2, type, NumberedDraw.NumberSlot.BALL, null));
        }
        return result;
    }
}
