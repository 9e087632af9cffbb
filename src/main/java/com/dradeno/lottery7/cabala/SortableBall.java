package com.dradeno.lottery7.cabala;

import com.dradeno.lottery7.model.game.variant.NumberedDraw;

/**
 * A number picked from a draw together with the slot it was drawn in.
 */
public class SortableBall extends Ball {

    private NumberedDraw.NumberSlot ballType;

    public SortableBall(String number, NumberedDraw.NumberSlot ballType) {
        super(number);
        this.ballType = ballType;
    }

    public NumberedDraw.NumberSlot getBallType() {
        return ballType;
    }
}
