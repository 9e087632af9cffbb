package com.dradeno.lottery7.ui.fragments.mega15;

import android.view.View;
import android.widget.TextView;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.Mega15BoxBinding;
import com.dradeno.lottery7.model.PrizeStatus;
import com.dradeno.lottery7.model.game.variant.Mega15Draw;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.ui.fragments.numbers.DrawResultsFragment;

/**
 * Box view of one Mega15 draw with fifteen numbered circles, number1 to number15.
 */
public class Mega15BoxFragment extends DrawResultsFragment<Mega15Draw, Mega15BoxBinding> {

    @Override
    protected void bindData() {
        // Starts from an empty Mega15Draw, so the base class has a non-null currentDraw before
        // data arrives.
        currentDraw = new Mega15Draw();
    }

    @Override
    protected int loadZoneFromArguments() {
        // Returns the box layout resource id that the base class inflates, despite the method's
        // name.
        return R.layout.results_mega15_box_layout;
    }

    @Override
    protected void refreshExtraViews() {
        // Clears any prize highlight on all fifteen circles before the base class marks the
        // winners again. A new circle has to be added to this list as well, or it keeps a stale
        // background.
        setCircleBackground(PrizeStatus.NONE, binding.number1, binding.number2,
                binding.number3, binding.number4, binding.number5, binding.number6,
                binding.number7, binding.number8, binding.number9,
                binding.number10, binding.number11, binding.number12, binding.number13,
                binding.number14, binding.number15);
    }

    @Override
    protected View createWinnerView(NumberedDraw.NumberSlot num) {
        TextView winner = null;
        switch (num) {
            case NUM1:
                winner = binding.number1;
                break;
            case NUM2:
                winner = binding.number2;
                break;
            case NUM3:
                winner = binding.number3;
                break;
            case NUM4:
                winner = binding.number4;
                break;
            case NUM5:
                winner = binding.number5;
                break;
            case NUM6:
                winner = binding.number6;
                break;
            case NUM7:
                winner = binding.number7;
                break;
            case NUM8:
                winner = binding.number8;
                break;
            case NUM9:
                winner = binding.number9;
                break;

            case NUM10:
                winner = binding.number10;
                break;
            case NUM11:
                winner = binding.number11;
                break;
            case NUM12:
                winner = binding.number12;
                break;
            case NUM13:
                winner = binding.number13;
                break;
            case NUM14:
                winner = binding.number14;
                break;
            case NUM15:
                winner = binding.number15;
                break;
        }

        return winner;
    }
}
