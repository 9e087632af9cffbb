/*
 * Shows a four-number-plus-ball draw in a results box on top of DrawResultsFragment. bindData sets
 * currentDraw to a new PowerballTicket and getListLayoutId names the box layout. refreshExtraViews
 * clears the number circles, and createWinnerView tells the base class which TextView stands for a
 * given NumberSlot.
 */
package com.dradeno.lottery7.ui.fragments.mega4withball;

import android.view.View;
import android.widget.TextView;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.Mega4WithBallResultsBinding;
import com.dradeno.lottery7.model.PrizeStatus;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.ui.fragments.numbers.DrawResultsFragment;

public class Mega4WithBallResultsFragment extends DrawResultsFragment<PowerballTicket, Mega4WithBallResultsBinding> {

    @Override
    protected void bindData() {
        // currentDraw is replaced by a new PowerballTicket, the ticket type this game's views are
        // built around.
        currentDraw = new PowerballTicket();
    }

    @Override
    protected int getListLayoutId() {
        return R.layout.results_mega4with_ball_box_layout;
    }

    @Override
    protected void refreshExtraViews() {
        // Only the four regular numbers are reset to PrizeStatus.NONE; the ball view is not
        // passed, so this call leaves its background alone.
        setCircleBackground(PrizeStatus.NONE, this.listBinding.number1, this.listBinding.number2, this.listBinding.number3, this.listBinding.number4);
    }

    @Override
    protected View createWinnerView(NumberedDraw.NumberSlot slot) {
        // NUM5 and MULT have no case below, so for those slots v stays null and the method returns
        // null.
        TextView v = null;
        switch (slot) {
            case NUM1:
                v = this.listBinding.number1;
                break;
            case NUM2:
                v = this.listBinding.number2;
                break;
            case NUM3:
                v = this.listBinding.number3;
                break;
            case NUM4:
                v = this.listBinding.number4;
                break;
            case BALL:
                v = this.listBinding.ball;
                break;
        }
        return v;
    }
}
