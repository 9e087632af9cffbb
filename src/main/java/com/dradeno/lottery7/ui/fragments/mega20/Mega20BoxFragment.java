/*
 * Shows one twenty-number ticket as a box of number views through the hooks of
 * DrawResultsFragment. It supplies an empty Mega20Ticket as the current draw and the twenty-number
 * box layout. It resets the circle backgrounds of all twenty views and maps each number slot to
 * its view. Unlike the twelve- and fifteen-number boxes, it also overrides reloadData to give
 * every ball of the current ticket a rank from its number before the base reload. The fields
 * currentDraw and listBinding are inherited and shared with the base class.
 */
package com.dradeno.lottery7.ui.fragments.mega20;

import android.view.View;
import android.widget.TextView;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.Mega20BoxBinding;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.model.PrizeStatus;
import com.dradeno.lottery7.model.game.variant.Mega20Ticket;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.ui.fragments.numbers.DrawResultsFragment;

public class Mega20BoxFragment extends DrawResultsFragment<Mega20Ticket, Mega20BoxBinding> {

    @Override
    protected void bindData() {
        currentDraw = new Mega20Ticket();
    }

    @Override
    protected int getListLayoutId() {
        return R.layout.results_mega20_box_layout;
    }

    @Override
    protected void refreshExtraViews() {
        setCircleBackground(PrizeStatus.NONE, listBinding.number1, listBinding.number2,
                listBinding.number3, listBinding.number4, listBinding.number5, listBinding.number6,
                listBinding.number7, listBinding.number8, listBinding.number9,
                listBinding.number10, listBinding.number11, listBinding.number12, listBinding.number13,
                listBinding.number14, listBinding.number15, listBinding.number16, listBinding.number17,
                listBinding.number18, listBinding.number19, listBinding.number20);
    }

    @Override
    protected void reloadData() {
        // Numbers below 100 get rank 2, higher ones rank 3, before the base reload
        if (currentDraw != null) {
            // Skipped when there is no current ticket; in that case no ranks change, but the base
            // reload still runs.
            for (Ball theBall : currentDraw.getMembers()) {
                // For example, ball 7 and ball 99 get rank 2, while ball 100 and ball 250 get rank
                // 3, because 100 is the first value that fails the < 100 test.
                theBall.setRank(theBall.getNumber() < 100 ? 2 : 3);
            }
        }
        super.reloadData();
    }

    @Override
    protected View createWinnerView(NumberedDraw.NumberSlot num) {
        // Null is returned for any slot without a case. With NUM1 to NUM20 covered, that means any
        // other value the slot type holds. A null slot throws NullPointerException at the switch.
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
            case NUM16:
                winner = listBinding.number16;
                break;
            case NUM17:
                winner = listBinding.number17;
                break;
            case NUM18:
                winner = listBinding.number18;
                break;
            case NUM19:
                winner = listBinding.number19;
                break;
            case NUM20:
                winner = listBinding.number20;
                break;
        }

        return winner;
    }
}
