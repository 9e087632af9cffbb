package com.common.binding.view;

/**
 * Called by {@link BindingAdapter} each time a row is bound, after the item variables are set.
 */
public interface OnAdapterBindListener<T> {
    void onBind(BindingAdapter.BindingViewHolder holder, T item);
}
