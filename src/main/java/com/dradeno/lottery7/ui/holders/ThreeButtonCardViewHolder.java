/*
 * Shows a day card whose list holds calendar labels. Each row has three tap areas that report the
 * label's first, second and third ball to one listener. The constructor ends with collapse, so
 * each card starts collapsed. bind sets this holder as the list's bind listener during the base
 * constructor.
 */
package com.dradeno.lottery7.ui.holders;

import android.view.View;

import com.common.binding.view.BindingAdapter;
import com.common.binding.view.ItemClickListener;
import com.common.binding.view.OnAdapterBindListener;
import com.common.binding.view.RecyclerBinding;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.PanelBaseBinding;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.cabala.CalendarLabel;

import java.util.List;

public class ThreeButtonCardViewHolder extends DayCardViewHolder implements OnAdapterBindListener<CalendarLabel> {
    RecyclerBinding<CalendarLabel> cardList;
    ItemClickListener<Ball> listener;

    public RecyclerBinding<CalendarLabel> getCardList() {
        return cardList;
    }

    public ThreeButtonCardViewHolder(View itemView, String title, String subtitle, int offImgRes, int onImgRes) {
        super(itemView, title, subtitle, offImgRes, onImgRes);
        collapse();
    }

    /**
     * Rows bound before this is set get no tap handlers until they are bound again; each handler
     * reads the field at tap time, so it sees a later change.
     */
    public void setListener(ItemClickListener<Ball> listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(View itemView, String title) {
        super.bind(itemView, title);
        cardList = itemView.findViewById(R.id.card_list);
        cardList.setOnAdapterBindListener(this);
    }

    /**
     * Replaces the list's data; rows are wired through onBind as the adapter binds them.
     */
    public void setItems(List<CalendarLabel> items) {
        cardList.setData(items);
    }

    @Override
    public void onBind(final BindingAdapter.BindingViewHolder holder, final CalendarLabel item) {
        // Only rows whose binding is the panel type are wired: the top area reports the first
        // ball, the left area the second and the centre area the third. Each reads the adapter
        // position at tap time.
        if (holder.getBinding() instanceof PanelBaseBinding && listener != null) {
            ((PanelBaseBinding) holder.getBinding()).topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(view, item.getFirstBall(), holder.getAdapterPosition());
                    }
                }
            });
            ((PanelBaseBinding) holder.getBinding()).leftLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(view, item.getSecondBall(), holder.getAdapterPosition());
                    }
                }
            });
            ((PanelBaseBinding) holder.getBinding()).centerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(view, item.getThirdBall(), holder.getAdapterPosition());
                    }
                }
            });
        }
    }
}
