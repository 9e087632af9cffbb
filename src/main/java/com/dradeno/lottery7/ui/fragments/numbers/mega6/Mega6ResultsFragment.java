package com.dradeno.lottery7.ui.fragments.numbers.mega6;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.BaseResultSummaryBinding;
import com.dradeno.lottery7.model.PrizeStatus;
import com.dradeno.lottery7.model.game.variant.Mega6Ticket;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.ui.fragments.numbers.DrawResultsFragment;

/**
 * Results card for the six-number draw with no multiplier slot.
 */
public class Mega6ResultsFragment extends DrawResultsFragment<Mega6Ticket, BaseResultSummaryBinding> {

    @Override
    protected void bindData() {

        // An empty draw object is in place until real results are loaded into it.
        currentDraw = new Mega6Ticket();
    }

    @Override
    protected void refreshExtraViews() {

        // Only the six number views are reset here, and no other view on the card is touched.
        applyPrizeStatus(PrizeStatus.NONE, contentBinding.num1, contentBinding.num2, contentBinding.num3, contentBinding.num4, contentBinding.num5, contentBinding.num6);
    }

    @Override
    protected View createWinnerView(NumberedDraw.NumberSlot slot) {

        switch (slot) {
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

        // Slots the card does not show, such as MULT, return null here.
        return null;
    }


    @Override
    protected int loadZoneFromArguments() {
        return R.layout.results_mega6_box_layout;
    }
}
