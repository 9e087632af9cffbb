package com.dradeno.lottery7.ui.fragments.numbers.mega6mult;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.Mega6WithMultBoxBinding;
import com.dradeno.lottery7.model.PrizeStatus;
import com.dradeno.lottery7.model.game.variant.Mega6MultTicket;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.ui.fragments.numbers.DrawResultsFragment;

/**
 * Results card for the six-number draw with a multiplier, where the multiplier has its own view.
 */
public class Mega6WithMultResultsFragment extends DrawResultsFragment<Mega6MultTicket, Mega6WithMultBoxBinding> {

    @Override
    protected void bindData() {
        currentDraw = new Mega6MultTicket();
    }

    @Override
    protected void refreshExtraViews() {
        // The mult view is not in this reset, so its prize status stays as it was last set.
        applyPrizeStatus(PrizeStatus.NONE, contentBinding.num1, contentBinding.num2, contentBinding.num3,
                contentBinding.num4, contentBinding.num5, contentBinding.num6);
    }

    @Override
    protected View createWinnerView(NumberedDraw.NumberSlot slot) {
        switch (slot) {
            // The multiplier view resolves to its own slot, unlike the plain six-number card,
            // where MULT gives null.
            case MULT:
                return contentBinding.mult;
            case NUM1:
                return contentBinding.num1;
            case NUM2:
                return contentBinding.num2;
            case NUM3:
                return contentBinding.num3;
            case NUM4:
                return contentBinding.num4;
            case NUM5:
                return contentBinding.num5;
            case NUM6:
                return contentBinding.num6;
        }
        // Slots beyond NUM6 have no view here.
        return null;
    }


    @Override
    protected int loadZoneFromArguments() {
        return R.layout.results_mega6with_mult_box_layout;
    }
}
