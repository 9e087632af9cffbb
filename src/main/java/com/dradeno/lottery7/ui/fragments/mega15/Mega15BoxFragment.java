/*
 * Shows one fifteen-number draw as a box of number views through the hooks of DrawResultsFragment.
 * It supplies an empty Mega15Draw as the current draw and the fifteen-number box layout. It resets
 * the circle backgrounds of all fifteen views and maps each number slot to its view. Both
 * inherited fields, currentDraw and listBinding, are shared with the base class. The slot lookup
 * only works once listBinding holds the inflated results_mega15_box_layout.
 */
package com.dradeno.lottery7.ui.fragments.mega15;

import android.view.View;
import android.widget.TextView;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.Mega15BoxBinding;
import com.dradeno.lottery7.model.PrizeStatus;
import com.dradeno.lottery7.model.game.variant.Mega15Draw;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.ui.fragments.numbers.DrawResultsFragment;

public class Mega15BoxFragment extends DrawResultsFragment<Mega15Draw, Mega15BoxBinding> {

    @Override
    protected void bindData() {
        currentDraw = new Mega15Draw();
    }

    @Override
    protected int getListLayoutId() {
        return R.layout.results_mega15_box_layout;
    }

    @Override
    protected void refreshExtraViews() {
        setCircleBackground(PrizeStatus.NONE, listBinding.number1, listBinding.number2,
                listBinding.number3, listBinding.number4, listBinding.number5, listBinding.number6,
                listBinding.number7, listBinding.number8, listBinding.number9,
                listBinding.number10, listBinding.number11, listBinding.number12, listBinding.number13,
                listBinding.number14, listBinding.number15);
    }

    @Override
    protected View createWinnerView(NumberedDraw.NumberSlot num) {
        // Left null when no case matches, so a slot past NUM15, such as NUM16, yields null rather
        // than a view. A null slot throws NullPointerException when the switch runs.
        TextView winner = null;
        switch (num) {
            case NUM1:
                winner = listBinding.number1;
                break;
            case NUM2:
                winner = listBinding.number2;
                break;
            case NUM3:
                winner = listBinding.number3;
                break;
            case NUM4:
                winner = listBinding.number4;
                break;
            case NUM5:
                winner = listBinding.number5;
                break;
            case NUM6:
                winner = listBinding.number6;
                break;
            case NUM7:
                winner = listBinding.number7;
                break;
            case NUM8:
                winner = listBinding.number8;
                break;
            case NUM9:
                winner = listBinding.number9;
                break;

            case NUM10:
                winner = listBinding.number10;
                break;
            case NUM11:
                winner = listBinding.number11;
                break;
            case NUM12:
                winner = listBinding.number12;
                break;
            case NUM13:
                winner = listBinding.number13;
                break;
            case NUM14:
                winner = listBinding.number14;
                break;
            case NUM15:
                winner = listBinding.number15;
                break;
        }

        return winner;
    }
}
