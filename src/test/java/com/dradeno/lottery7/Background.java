package com.dradeno.lottery7;

import com.common.concurrent.AsyncRunner;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

/** Lets the app's work settle in a test: the main looper runs while AsyncRunner's background pool is busy. */
public final class Background {

    private Background() {
    }

    /** Runs the main looper for at least the given time, then on while background work goes on (20 s at most). */
    public static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        long limit = end + 20000;
        do {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end || (busy() && System.currentTimeMillis() < limit));
        ShadowLooper.idleMainLooper();
    }

    private static boolean busy() {
        try {
            Field field = AsyncRunner.class.getDeclaredField("executor");
            field.setAccessible(true);
            ThreadPoolExecutor pool = (ThreadPoolExecutor) field.get(null);
            return pool != null && (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
