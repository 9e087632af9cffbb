/*
 * Shows a five-number-plus-ball draw in a results box on top of DrawResultsFragment. bindData sets
 * currentDraw to a new PowerballTicket and getListLayoutId names the box layout. refreshExtraViews
 * clears the five number circles, and createWinnerView maps each NumberSlot to its view.
 */
package com.dradeno.lottery7.ui.fragments.mega5withball;

import android.view.View;
import android.widget.TextView;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.BaseResultRowBinding;
import com.dradeno.lottery7.model.PrizeStatus;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.ui.fragments.numbers.DrawResultsFragment;

public class Mega5WithBallResultsFragment extends DrawResultsFragment<PowerballTicket, BaseResultRowBinding> {

    @Override
    protected void bindData() {
        currentDraw = new PowerballTicket();
    }

    @Override
    protected int getListLayoutId() {
        return R.layout.results_mega5with_ball_box_layout;
    }

    @Override
    protected void refreshExtraViews() {
        // Only number1 through number5 are reset to PrizeStatus.NONE; the ball view is left as it
        // is.
        setCircleBackground(PrizeStatus.NONE, this.listBinding.number1, this.listBinding.number2, this.listBinding.number3, this.listBinding.number4, this.listBinding.number5);
    }

    @Override
    protected View createWinnerView(NumberedDraw.NumberSlot slot) {
        // Slots map in order, NUM1 to number1 through NUM5 to number5, and BALL maps to ball. MULT
        // has no case, so it returns null.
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
            case NUM5:
                v = this.listBinding.number5;
                break;
            case BALL:
                v = this.listBinding.ball;
                break;
        }
        return v;
    }
}
