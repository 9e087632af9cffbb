package com.common.binding.view;

import android.view.View;

/**
 * Receives clicks on the rows of a {@link RecyclerBinding}.
 */
public interface ItemClickListener<T> {
    void onItemClick(View view, T item, int position);
}
