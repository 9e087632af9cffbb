/*
 * Shows a day card whose list holds month schedules and reports a tap on a row's top area as a
 * click on that schedule's ball. The constructor ends with collapse, so each card starts
 * collapsed.
 */
package com.dradeno.lottery7.ui.holders;

import android.view.View;

import com.common.binding.view.BindingAdapter;
import com.common.binding.view.ItemClickListener;
import com.common.binding.view.OnAdapterBindListener;
import com.common.binding.view.RecyclerBinding;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.GameItemBaseBinding;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.cabala.MonthSchedule;

import java.util.List;

public class ListCardViewHolder extends DayCardViewHolder implements OnAdapterBindListener<MonthSchedule> {
    RecyclerBinding<MonthSchedule> cardList;
    ItemClickListener<Ball> listener;

    public ListCardViewHolder(View itemView, String title, String subtitle, int offImgRes, int onImgRes) {
        super(itemView, title, subtitle, offImgRes, onImgRes);
        collapse();
    }

    /**
     * Rows bound before this is set get no tap handler until they are bound again.
     */
    public void setListener(ItemClickListener<Ball> listener) {
        this.listener = listener;
    }

    public RecyclerBinding<MonthSchedule> getCardList() {
        return cardList;
    }

    @Override
    protected void bind(View itemView, String title) {
        super.bind(itemView, title);
        // Runs during the base constructor, so cardList is ready before the constructor calls
        // collapse.
        cardList = itemView.findViewById(R.id.card_list);
        cardList.setOnAdapterBindListener(this);
    }

    public void setItems(List<MonthSchedule> items) {
        cardList.setData(items);
    }

    @Override
    public void onBind(final BindingAdapter.BindingViewHolder holder, final MonthSchedule item) {
        // Only rows whose binding is the game item type are wired. The listener is checked again
        // at tap time, and the adapter position is read at tap time, not at bind.
        if (holder.getBinding() instanceof GameItemBaseBinding && listener != null) {
            ((GameItemBaseBinding) holder.getBinding()).topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(view, item.getBall(), holder.getAdapterPosition());
                    }
                }
            });
        }
    }
}
