package com.common.binding.view;

/**
 * Told when a {@link RecyclerBinding} has been given its data and laid it out.
 */
public interface RecyclerReadyListener<T> {
    void onRecyclerViewReady();
}
