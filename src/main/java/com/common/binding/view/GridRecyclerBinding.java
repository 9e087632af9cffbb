package com.common.binding.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

/**
 * {@link RecyclerBinding} laid out as a grid (6 columns unless the layout or a caller sets
 * another layout manager).
 */
public class GridRecyclerBinding<T> extends RecyclerBinding<T> {

    private static final int DEFAULT_COLUMNS = 6;

    public GridRecyclerBinding(Context context) {
        super(context);
    }

    public GridRecyclerBinding(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridRecyclerBinding(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), DEFAULT_COLUMNS);
    }

    /**
     * Shows at most the given number of items.
     */
    public void setItemsCount(int itemsCount) {
        getAdapter().setItemLimit(itemsCount);
    }

    public void refresh() {
        getAdapter().notifyDataSetChanged();
    }
}
