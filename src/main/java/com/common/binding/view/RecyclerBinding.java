/*
 * Sets up a RecyclerView that always owns a BindingAdapter and forwards its configuration to it.
 * The constructors add a layout manager only when none is set yet, then install a fresh adapter.
 * Item layout, header flag, listeners and the header callback pass straight through to the
 * adapter. When scrolling is off, touch handling is switched off entirely.
 */
package com.common.binding.view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView whose rows are data bindings of one item layout, fed with {@link #setData}.
 * A vertical list unless the layout names another layout manager.
 */
public class RecyclerBinding<T> extends RecyclerView {

    private boolean canScroll = true;
    private RecyclerReadyListener<T> readyListener;

    public RecyclerBinding(Context context) {
        super(context);
        init();
    }

    public RecyclerBinding(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecyclerBinding(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // createLayoutManager is overridable, so GridRecyclerBinding gets its grid here; it runs
        // from the constructor, before subclass fields are initialised.
        if (getLayoutManager() == null) {
            setLayoutManager(createLayoutManager());
        }
        setAdapter(new BindingAdapter<T>());
    }

    protected LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    @SuppressWarnings("unchecked")
    public BindingAdapter<T> getAdapter() {
        // Relies on init having installed a BindingAdapter; setting another adapter type breaks
        // this cast.
        return (BindingAdapter<T>) super.getAdapter();
    }

    /**
     * Shows the given items; a list is kept as it is, so changes to getAdapter().getItems() reach it.
     */
    public void setData(@Nullable Collection<T> data) {
        // A List is used as is and null passes through, showing no rows; any other collection,
        // such as a set, is copied into a new list in its iteration order.
        List<T> items = data == null || data instanceof List ? (List<T>) data : new ArrayList<>(data);
        getAdapter().setItems(items);
        // Posted, so the ready listener runs on a later turn of the main message queue rather than
        // inside setData; the listener is read at run time.
        post(new Runnable() {
            @Override
            public void run() {
                if (readyListener != null) {
                    readyListener.onRecyclerViewReady();
                }
            }
        });
    }

    public void setItemLayout(@LayoutRes int itemLayout) {
        getAdapter().setItemLayout(itemLayout);
    }

    public void setHasHeader(boolean hasHeader) {
        getAdapter().setHasHeader(hasHeader);
    }

    /**
     * canScroll also gates both touch methods below, so false stops this view from handling drags
     * itself.
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
        setNestedScrollingEnabled(canScroll);
    }

    public void setOnAdapterBindListener(OnAdapterBindListener<T> listener) {
        getAdapter().setBindListener(listener);
    }

    public void setOnAdapterItemClickListener(ItemClickListener<T> listener) {
        getAdapter().setClickListener(listener);
    }

    public void setOnRecyclerViewIsReadyListener(RecyclerReadyListener<T> listener) {
        this.readyListener = listener;
    }

    public void setHeaderFooterListener(DiffCallback<T> listener) {
        getAdapter().setHeaderFooterListener(listener);
    }

    public void notifyItemChanged(int position) {
        getAdapter().notifyItemChanged(position);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Without scrolling the touches go straight to the rows.
        return canScroll && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return canScroll && super.onTouchEvent(e);
    }

    /**
     * Item click listener that also hears long clicks.
     */
    public interface RecyclerBindingListener<T> extends ItemClickListener<T> {
        boolean onItemLongClick(View view, T item, int position);
    }
}
