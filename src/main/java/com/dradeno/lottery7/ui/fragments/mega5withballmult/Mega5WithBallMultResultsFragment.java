/*
 * Shows a five-number-plus-ball draw with a multiplier in a results box on top of
 * DrawResultsFragment. bindData sets currentDraw to a new PowerballTicket and getListLayoutId
 * names the box layout. refreshExtraViews clears the five number circles, and createWinnerView
 * maps each NumberSlot to its view, multiplier included.
 */
package com.dradeno.lottery7.ui.fragments.mega5withballmult;

import android.view.View;
import android.widget.TextView;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.BaseResultDetailBinding;
import com.dradeno.lottery7.model.PrizeStatus;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.ui.fragments.numbers.DrawResultsFragment;

public class Mega5WithBallMultResultsFragment extends DrawResultsFragment<PowerballTicket, BaseResultDetailBinding> {

    @Override
    protected void bindData() {
        // currentDraw is a PowerballTicket here too; the multiplier view is reached through the
        // binding, not through a separate ticket type.
        currentDraw = new PowerballTicket();
    }

    @Override
    protected int getListLayoutId() {
        return R.layout.results_mega5with_ball_mult_box_layout;
    }

    @Override
    protected void refreshExtraViews() {
        // Only the five regular numbers are reset to PrizeStatus.NONE; ball and multiplier are not
        // passed, so this call leaves their backgrounds alone.
        setCircleBackground(PrizeStatus.NONE, this.listBinding.number1, this.listBinding.number2, this.listBinding.number3, this.listBinding.number4, this.listBinding.number5);
    }

    @Override
    protected View createWinnerView(NumberedDraw.NumberSlot slot) {
        // NUM1 through NUM5, BALL and MULT each have a case, so for each of these slots a view is
        // returned; any other slot would leave v null.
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
            case MULT:
                v = this.listBinding.multiplier;
                break;
        }
        return v;
    }
}
