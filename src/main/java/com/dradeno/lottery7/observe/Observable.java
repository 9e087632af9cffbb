/*
 * Holds one value and pushes each new value to its registered observers. The static instances are
 * shared channels for counts, the selected ticket and change flags.
 */
package com.dradeno.lottery7.observe;

import android.support.annotation.Nullable;

import com.common.util.LogUtils;
import com.dradeno.lottery7.cabala.LotteryTicket;

import java.util.ArrayList;

public class Observable<T> {

    public static Observable<Integer> drawCount = new Observable<>();
    public static Observable<LotteryTicket> selectedTicket = new Observable<>();
    public static Observable<Integer> betCount = new Observable<>();
    public static Observable<Boolean> drawTimeChanged = new Observable<>();
    public static Observable<Boolean> sortOrderChanged = new Observable<>();
    public static Observable<Boolean> dateFilterChanged = new Observable<>();
    public static Observable<Boolean> resultsChanged = new Observable<>();

    T value;

    ArrayList<ValueObserver<T>> observers = new ArrayList<ValueObserver<T>>();

    /**
     * An observer already present is ignored. With callNow, it gets the current value at once,
     * which is null if none was set yet. Exceptions thrown from that call are logged rather than
     * passed on.
     */
    public void addObserver(ValueObserver<T> observer, boolean callNow) {
        try {
            if (!observers.contains(observer)) {
                observers.add(observer);
                if (callNow) {
                    observer.onChanged(this, value);
                }
            }
        } catch (Exception e) {
            LogUtils.printException(e);
        }
    }

    public void removeObserver(ValueObserver<T> observer) {
        observers.remove(observer);
    }

    /**
     * Stores the value, then notifies observers in the order they were added, skipping null
     * entries. Observers must not add or remove observers inside onChanged, since the ArrayList
     * iterator would throw ConcurrentModificationException.
     */
    public void setValue(@Nullable T value) {
        this.value = value;
        for (ValueObserver<T> observer : observers) {
            if (observer != null) {
                observer.onChanged(this, value);
            }
        }
    }
}
