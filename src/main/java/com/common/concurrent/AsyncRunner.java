package com.common.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * App-wide runner: background work on a shared pool, UI work on the main thread.
 * The pool is made again after a shutdown, so one component stopping it does not stop the others.
 */
public class AsyncRunner {

    private static ExecutorService executor;
    private static Handler handler;

    private static synchronized ExecutorService executor() {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    private static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static void execute(Runnable runnable) {
        executor().execute(runnable);
    }

    public static void run(Runnable runnable) {
        execute(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        execute(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler().post(runnable);
        }
    }

    public static void runDelayed(long delayMillis, Runnable runnable) {
        handler().postDelayed(runnable, delayMillis);
    }

    public static void runAfter(long delayMillis, Runnable runnable) {
        runDelayed(delayMillis, runnable);
    }

    public static synchronized void shutdown() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }
}
