/*
 * Plugs the six-number-plus-multiplier results box into DrawResultsFragment. It starts with an
 * empty Mega6MultTicket as the current draw and names the box layout. It resets the six number
 * circles, and it maps the six number slots and the MULT slot to their views so the base class can
 * find them by slot.
 */
package com.dradeno.lottery7.ui.fragments.numbers.mega6mult;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.Mega6WithMultBoxBinding;
import com.dradeno.lottery7.model.PrizeStatus;
import com.dradeno.lottery7.model.game.variant.Mega6MultTicket;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.ui.fragments.numbers.DrawResultsFragment;

public class Mega6WithMultResultsFragment extends DrawResultsFragment<Mega6MultTicket, Mega6WithMultBoxBinding> {

    @Override
    protected void bindData() {
        currentDraw = new Mega6MultTicket();
    }

    @Override
    protected void refreshExtraViews() {
        // Only the six number circles are reset to PrizeStatus.NONE; the mult view is left as it
        // is.
        setCircleBackground(PrizeStatus.NONE, listBinding.num1, listBinding.num2, listBinding.num3,
                listBinding.num4, listBinding.num5, listBinding.num6);
    }

    @Override
    protected View createWinnerView(NumberedDraw.NumberSlot slot) {
        switch (slot) {
            // MULT is the one slot here beyond the six numbers, and it maps to the multiplier
            // view.
            case MULT:
                return listBinding.mult;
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
        // Any slot not listed, such as NUM7, has no view and yields null.
        return null;
    }


    @Override
    protected int getListLayoutId() {
        return R.layout.results_mega6with_mult_box_layout;
    }
}
