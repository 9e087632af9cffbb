/*
 * Callback that receives the source observable and its new value, which may be null.
 */
package com.dradeno.lottery7.observe;

import android.support.annotation.Nullable;

public interface ValueObserver<T> {
    void onChanged(Observable<T> observable, @Nullable T message);
}
