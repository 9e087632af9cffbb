/*
 * Lists the user's lottery tickets in a recycler, with a checkbox on each row in selection mode
 * and an icon on winning tickets.
 */
package com.dradeno.lottery7.ui.fragments.results;

import android.view.View;

import com.common.binding.view.BindingAdapter;
import com.dradeno.lottery7.BR;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.AdListBinding;
import com.dradeno.lottery7.binding.ImageItemBinding;
import com.dradeno.lottery7.cabala.LotteryTicket;
import com.dradeno.lottery7.ui.fragments.SelectableNumbersFragment;

public class UserGameNumbersFragment extends SelectableNumbersFragment<LotteryTicket, AdListBinding> {

    @Override
    protected void setUpListeners() {
        // The recycler is assigned before the base class's setup runs, so that call already sees
        // it.
        numbersList = binding.recycler;

        super.setUpListeners();
    }

    @Override
    public void onBind(BindingAdapter.BindingViewHolder holder, LotteryTicket dataItem) {
        holder.getBinding().setVariable(BR.showCheck, selectionMode);
        // Outside selection mode, each bound ticket's selected flag is cleared, so old selections
        // don't carry over.
        if (!selectionMode)
            dataItem.setSelected(false);
        ((ImageItemBinding)holder.getBinding()).iconWinner.setVisibility(dataItem.isWinner() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_game_numbers_fragment;
    }
}
