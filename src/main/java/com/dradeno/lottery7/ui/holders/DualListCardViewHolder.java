/*
 * Extends the paged list card with a second ball list, each list with its own subtitle, data
 * callback and visible count. The two lists share the progress bar and the view-more button.
 * Starting either load shows the spinner, and either result hides it. A listener given to
 * setItemClickListener is attached to both lists.
 */
package com.dradeno.lottery7.ui.holders;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

import com.common.binding.adapters.ColorBindingAdapter;
import com.common.binding.view.RecyclerBinding;
import com.common.concurrent.ResultCallback;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.GraphicBall;

import java.util.List;

public class DualListCardViewHolder extends PagedListCardViewHolder {
    private RecyclerBinding<GraphicBall> secondaryList;
    private TextView subtitle1View;
    private TextView subtitle2View;
    /**
     * Starts at 10 and is applied as the secondary adapter's item limit.
     */
    private int secondaryVisibleCount = 10;

    public DualListCardViewHolder(View itemView, String title) {
        super(itemView, title);
    }

    /**
     * Returns this for chaining; a subtitle view missing from the layout is skipped.
     */
    public DualListCardViewHolder setSubtitles(@StringRes int subtitle1, @StringRes int subtitle2) {
        if (subtitle1View != null) {
            ColorBindingAdapter.setText(subtitle1View, subtitle1View.getContext().getString(subtitle1));
        }

        if (subtitle2View != null) {
            ColorBindingAdapter.setText(subtitle2View, subtitle2View.getContext().getString(subtitle2));
        }

        return this;
    }

    public void showSecondaryLoading() {
        super.showLoading();
    }

    /**
     * The list update is posted and runs later, while hideLoading runs now, so the spinner goes
     * away before the new rows are set.
     */
    protected void onSecondaryDataReceived(@Nullable final List<GraphicBall> items) {
        secondaryList.post(new Runnable() {
            @Override
            public void run() {
                secondaryList.setData(filterList(items));
                setSecondaryVisibleCount(secondaryVisibleCount);
            }
        });

        super.hideLoading();
    }

    @Override
    public void onClick(View view) {
        // The base class already grows the primary list.
        super.onClick(view);

        if (viewMoreButton.getId() == view.getId()) {
            // One click grows both lists by 10; the secondary list only adds to the button's
            // visibility.
            setSecondaryVisibleCount(secondaryVisibleCount + 10);
        }
    }

    @Override
    protected void bind(View itemView, String title) {
        super.bind(itemView, title);

        secondaryList = itemView.findViewById(R.id.card_list2);
        // bind runs inside the base constructor before any listener is set, so this attaches the
        // current value; setItemClickListener later replaces it on both lists.
        secondaryList.setOnAdapterItemClickListener(itemClickListener);

        subtitle1View = itemView.findViewById(R.id.card_subtitle1_textview);
        subtitle2View = itemView.findViewById(R.id.card_subtitle2_textview);
    }

    /**
     * This is a raw ResultCallback, so the result arrives as Object and is cast to a ball list.
     * onStart also shows the shared spinner.
     */
    private ResultCallback<List<GraphicBall>> secondaryDataCallback = new ResultCallback() {
        @Override
        public void onResult(Object result) {
            onSecondaryDataReceived((List<GraphicBall>) result);
        }

        @Override
        public void onStart() {
            super.onStart();
            showSecondaryLoading();
        }

        protected void onSecondaryDataReceived(List<GraphicBall> result) {
            DualListCardViewHolder.this.onSecondaryDataReceived(result);
        }
    };


    public ResultCallback<List<GraphicBall>> getSecondaryDataCallback() {
        return secondaryDataCallback;
    }

    @Override
    public PagedListCardViewHolder setItemClickListener(com.common.binding.view.ItemClickListener<GraphicBall> itemClickListener) {
        // Sets the listener on the secondary list here; the super call sets it on the primary list
        // and stores it.
        secondaryList.setOnAdapterItemClickListener(itemClickListener);
        return super.setItemClickListener(itemClickListener);
    }

    /**
     * A limit of 20 with 15 items leaves the button as the primary list set it. With no adapter or
     * no items, the button is hidden.
     */
    void setSecondaryVisibleCount(int visibleCount) {
        this.secondaryVisibleCount = visibleCount;

        if (secondaryList.getAdapter() != null) {
            secondaryList.getAdapter().setItemLimit(this.secondaryVisibleCount);

            if (secondaryList.getAdapter().getItems() != null) {
                // Only shows the button; otherwise the visibility the primary list chose is kept.
                if (this.secondaryVisibleCount < secondaryList.getAdapter().getItems().size()) {
                    viewMoreButton.setVisibility(View.VISIBLE);
                }
            } else {
                viewMoreButton.setVisibility(View.GONE);
            }
        } else {
            viewMoreButton.setVisibility(View.GONE);
        }
    }
}
