/*
 * Drives a card holding a list of balls that loads asynchronously and is shown ten at a time. When
 * the data callback starts, it shows a spinner. Its result keeps only the balls matching the
 * current display's time name, posts them to the list and hides the spinner. The view-more button
 * raises the item limit by ten per click and is hidden once every item fits. The constructor calls
 * bind after this class's fields are set, but before any subclass's field initializers run.
 */
package com.dradeno.lottery7.ui.holders;

import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.common.binding.view.ItemClickListener;
import com.common.binding.view.RecyclerBinding;
import com.common.concurrent.ResultCallback;
import com.common.util.ListUtils;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.GraphicBall;
import com.dradeno.lottery7.games.ZoneAndGameManager;

import java.util.List;

public class PagedListCardViewHolder extends CardsViewHolder {
    RecyclerBinding<GraphicBall> cardList;
    View contentView;
    ProgressBar progressBar;
    View viewMoreButton;

    ItemClickListener<GraphicBall> itemClickListener;

    int visibleCount = 10;

    ListUtils.Predicate<GraphicBall> filter;

    /**
     * This is a raw ResultCallback, so the result arrives as Object and is cast to a ball list
     * before it reaches onDataReceived.
     */
    ResultCallback<List<GraphicBall>> dataCallback = new ResultCallback() {
        @Override
        public void onResult(Object result) {
            onDataReceived((List<GraphicBall>) result);
        }

        @Override
        public void onStart() {
            super.onStart();
            onLoadStart();
        }

        protected void onDataReceived(List<GraphicBall> result) {
            PagedListCardViewHolder.this.onDataReceived(result);
        }
    };

    /**
     * Calls the no-argument base constructor and binds here, so a subclass's overridden bind runs
     * once, from this constructor.
     */
    public PagedListCardViewHolder(View itemView, String title) {
        bind(itemView, title);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ResultCallback<List<GraphicBall>> getDataCallback() {
        return dataCallback;
    }

    @Override
    protected void bind(View itemView, String title) {
        super.bind(itemView, title);
        cardList = itemView.findViewById(R.id.card_list);
        cardList.setOnAdapterItemClickListener(itemClickListener);
        viewMoreButton = itemView.findViewById(R.id.view_more_button);
        progressBar = itemView.findViewById(R.id.card_progress);
        contentView = itemView.findViewById(R.id.card_content);
        infoButton = itemView.findViewById(R.id.what_it_means_button);

        viewMoreButton.setOnClickListener(this);
        // When called from the constructor, clickListener is still null; setClickListener attaches
        // one later.
        infoButton.setOnClickListener(clickListener);

    }

    public PagedListCardViewHolder setItemClickListener(final ItemClickListener<GraphicBall> itemClickListener) {
        this.itemClickListener = itemClickListener;
        cardList.setOnAdapterItemClickListener(itemClickListener);
        return this;
    }

    protected void showLoading() {
        if (progressBar != null && contentView != null) {
            contentView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);

            // Runs on the calling thread's looper. If the spinner is still showing half a second
            // later, the card is collapsed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (progressBar.getVisibility() == View.VISIBLE) {
                        collapse();
                    }
                }
            }, 500);
        }
    }

    protected void hideLoading() {
        if (progressBar != null && contentView != null) {
            contentView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            progressBar.setIndeterminate(false);
        }
    }

    /**
     * With a limit of 10 and 23 items, the button shows; two clicks raise the limit to 30, which
     * covers all 23, so the button is hidden.
     */
    void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;

        if (cardList.getAdapter() != null) {
            cardList.getAdapter().setItemLimit(this.visibleCount);

            if (cardList.getAdapter().getItems() != null) {
                viewMoreButton.setVisibility(this.visibleCount < cardList.getAdapter().getItems().size() ? View.VISIBLE : View.GONE);
            } else {
                viewMoreButton.setVisibility(View.GONE);
            }
        } else {
            viewMoreButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (viewMoreButton.getId() == view.getId()) {
            setVisibleCount(visibleCount + 10);
        }
    }

    public void onLoadStart() {
        showLoading();
    }

    protected void onDataReceived(@Nullable final List<GraphicBall> items) {
        // Posted, so the adapter update runs from the list's message queue after this call
        // returns; the current limit is then reapplied to the new items.
        cardList.post(new Runnable() {
            @Override
            public void run() {
                cardList.setData(filterList(items));
                setVisibleCount(visibleCount);
            }
        });

        hideLoading();
    }

    protected List<GraphicBall> filterList(List<GraphicBall> source) {
        return ListUtils.filter(source, new ListUtils.Predicate<GraphicBall>() {
            @Override
            public boolean test(GraphicBall item) {
                // A null item, or one with another time name, is dropped; a matching item is kept
                // unless the optional filter rejects it.
                boolean success = item != null && item.getTimeName().equals(ZoneAndGameManager.getInstance().getCurrentDisplay().getTimeName());
                return success && filter != null
                        ? filter.test(item)
                        : success;
            }
        });
    }

    public void hideInfoButton() {
        if (infoButton != null) infoButton.setVisibility(View.GONE);
    }
}
