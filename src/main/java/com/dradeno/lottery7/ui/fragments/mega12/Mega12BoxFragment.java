/*
 * Shows one twelve-number draw as a box of number views by filling in the hooks that
 * DrawResultsFragment leaves open. The hooks are: an empty Mega12Draw as the current draw, the box
 * layout resource, a reset of all twelve circle backgrounds, and a lookup from a number slot to
 * its view. The fields currentDraw and listBinding are inherited. The view lookups here read
 * listBinding, so they rely on it already holding the views of results_mega12_box_layout.
 */
package com.dradeno.lottery7.ui.fragments.mega12;

import android.view.View;
import android.widget.TextView;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.Mega12BoxBinding;
import com.dradeno.lottery7.model.PrizeStatus;
import com.dradeno.lottery7.model.game.variant.Mega12Draw;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.ui.fragments.numbers.DrawResultsFragment;

public class Mega12BoxFragment extends DrawResultsFragment<Mega12Draw, Mega12BoxBinding> {

    @Override
    protected void bindData() {
        currentDraw = new Mega12Draw();
    }

    @Override
    protected int getListLayoutId() {
        return R.layout.results_mega12_box_layout;
    }

    @Override
    protected void refreshExtraViews() {
        setCircleBackground(PrizeStatus.NONE, listBinding.number1, listBinding.number2,
                listBinding.number3, listBinding.number4, listBinding.number5, listBinding.number6,
                listBinding.number7, listBinding.number8, listBinding.number9,
                listBinding.number10, listBinding.number11, listBinding.number12);
    }

    @Override
    protected View createWinnerView(NumberedDraw.NumberSlot num) {
        // Starts as null, so a slot with no case here, such as NUM13 or later, makes the method
        // return null. A null slot throws NullPointerException at the switch.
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
        }

        return winner;
    }
}
