/*
 * Shows a five-number draw in a results box on top of DrawResultsFragment. bindData sets
 * currentDraw to a new Mega5Ticket, getListLayoutId names the box layout, refreshExtraViews clears
 * all five circles, and createWinnerView maps each NumberSlot to the label the base class should
 * treat as that slot's view.
 */
package com.dradeno.lottery7.ui.fragments.mega5;

import android.view.View;
import android.widget.TextView;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.TicketBaseBinding;
import com.dradeno.lottery7.model.PrizeStatus;
import com.dradeno.lottery7.model.game.variant.Mega5Ticket;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.ui.fragments.numbers.DrawResultsFragment;

public class Mega5ResultsFragment extends DrawResultsFragment<Mega5Ticket, TicketBaseBinding> {

    @Override
    protected void bindData() {
        currentDraw = new Mega5Ticket();
    }

    @Override
    protected int getListLayoutId() {
        return R.layout.results_mega5_box_layout;
    }

    @Override
    protected void refreshExtraViews() {
        // All five labels are reset to PrizeStatus.NONE; this game has no ball or multiplier view
        // to clear.
        setCircleBackground(PrizeStatus.NONE, this.listBinding.label1, this.listBinding.label2, this.listBinding.label3, this.listBinding.label4, this.listBinding.label5);
    }

    @Override
    protected View createWinnerView(NumberedDraw.NumberSlot slot) {
        // The mapping does not follow label order: NUM1 to label3, NUM2 to label4, NUM3 to label5,
        // NUM4 to label2 and NUM5 to label1. For example, a NUM4 winner returns label2. BALL and
        // MULT have no case, so they return null. Any change to label order in the box layout must
        // be matched here.
        TextView v = null;
        switch (slot) {
            case NUM1:
                v = this.listBinding.label3;
                break;
            case NUM2:
                v = this.listBinding.label4;
                break;
            case NUM3:
                v = this.listBinding.label5;
                break;
            case NUM4:
                v = this.listBinding.label2;
                break;
            case NUM5:
                v = this.listBinding.label1;
                break;
        }
        return v;
    }
}
