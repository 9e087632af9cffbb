package com.common.concurrent;

import android.support.annotation.Nullable;

/**
 * The result channel of the app's asynchronous work. Producers signal through any of the trigger
 * names (start, markLoading, complete, post, postResult, sendResult, setResult, deliver); the result
 * reaches {@link #onResult} and, from there, every hook a subclass may override (onSuccess, onValue,
 * handleResults, onDrawsLoaded, onComplete), on the main thread.
 */
public abstract class ResultCallback<T> {

    private volatile boolean done;

    /**
     * True while a delivered result is on its way to the hooks; false again once the hooks have
     * had it, so the same callback can be handed to the next load.
     */
    public boolean isDone() {
        return done;
    }

    public boolean isCancelled() {
        return false;
    }

    // Start triggers

    public void start() {
        AsyncRunner.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onStart();
            }
        });
    }

    public void markLoading() {
        start();
    }

    public void notifyLoading() {
        start();
    }

    public void onLoading() {
        start();
    }

    // Result triggers

    public void complete(@Nullable T result) {
        deliver(result);
    }

    public void post(@Nullable T result) {
        deliver(result);
    }

    public void postResult(@Nullable T result) {
        deliver(result);
    }

    public void sendResult(@Nullable T result) {
        deliver(result);
    }

    public void setResult(@Nullable T result) {
        deliver(result);
    }

    public void deliver(@Nullable final T result) {
        done = true;
        AsyncRunner.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onResult(result);
                done = false;
            }
        });
    }

    // Hooks

    public void onStart() {
    }

    public void onResult(@Nullable T result) {
        onSuccess(result);
        onValue(result);
        handleResults(result);
        onDrawsLoaded(result);
        onComplete(result);
        onComplete();
    }

    protected void onSuccess(@Nullable T result) {
    }

    protected void onValue(@Nullable T result) {
    }

    protected void handleResults(@Nullable T result) {
    }

    protected void onDrawsLoaded(@Nullable T result) {
    }

    protected void onComplete(@Nullable T result) {
    }

    public void onComplete() {
    }
}
