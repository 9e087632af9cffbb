/*
 * Wraps a Ball with a selected flag that starts false, and exposes the ball's display text.
 */
package com.dradeno.lottery7.model.selection;

import com.dradeno.lottery7.cabala.Ball;

public class BallSelection {

    private boolean selected;

    private Ball ball;

    public BallSelection(Ball ball) {
        this.ball = ball;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getBallText() {
        return ball.getDisplay();
    }

    public Ball getBall() {
        return ball;
    }
}
