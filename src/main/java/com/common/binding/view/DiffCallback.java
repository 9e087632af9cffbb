package com.common.binding.view;

import android.support.annotation.Nullable;

/**
 * Compares a row with its neighbours (previous, current, next). A {@link RecyclerBinding} with a
 * header shows the row's header when {@link #isContentChanged} is true.
 */
public abstract class DiffCallback<T> {

    public abstract boolean isContentChanged(@Nullable T previous, @Nullable T current, @Nullable T next,
                                             int position, int itemCount);

    public abstract boolean isMoved(@Nullable T previous, @Nullable T current, @Nullable T next,
                                    int position, int itemCount);
}
