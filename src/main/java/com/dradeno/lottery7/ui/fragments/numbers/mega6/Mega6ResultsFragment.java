/*
 * Plugs the six-number Mega 6 results box into the generic DrawResultsFragment. It starts with an
 * empty Mega6Ticket as the current draw and names the box layout. It gives the base class two
 * hooks: one resets the six number circles, and one maps each number slot to its circle view.
 */
package com.dradeno.lottery7.ui.fragments.numbers.mega6;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.BaseResultSummaryBinding;
import com.dradeno.lottery7.model.PrizeStatus;
import com.dradeno.lottery7.model.game.variant.Mega6Ticket;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.ui.fragments.numbers.DrawResultsFragment;

public class Mega6ResultsFragment extends DrawResultsFragment<Mega6Ticket, BaseResultSummaryBinding> {

    @Override
    protected void bindData() {

        currentDraw = new Mega6Ticket();
    }

    @Override
    protected void refreshExtraViews() {

        // Clears any prize colouring from all six circles by setting them back to
        // PrizeStatus.NONE.
        setCircleBackground(PrizeStatus.NONE, listBinding.num1, listBinding.num2, listBinding.num3, listBinding.num4, listBinding.num5, listBinding.num6);
    }

    @Override
    protected View createWinnerView(NumberedDraw.NumberSlot slot) {

        switch (slot) {
            case NUM1:
                return listBinding.num1;
            case NUM2:
                return listBinding.num2;
            case NUM3:
                return listBinding.num3;
            case NUM4:
                return listBinding.num4;
            case NUM5:
                return listBinding.num5;
            case NUM6:
                return listBinding.num6;
        }

        // Any slot other than NUM1 to NUM6, such as NUM7 or MULT, falls through to null, so
        // callers must cope with a slot that has no view here.
        return null;
    }


    @Override
    protected int getListLayoutId() {
        return R.layout.results_mega6_box_layout;
    }
}
