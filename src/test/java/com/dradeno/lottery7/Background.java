package com.dradeno.lottery7;

import com.common.concurrent.AsyncRunner;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.concurrent.ThreadPoolExecutor;

/** Lets the app's work settle in a test: the main looper runs while AsyncRunner's background pool is busy. */
public final class Background {

    private Background() {
    }

    /** Clears a static field, so that one of the app's singletons starts afresh in the next test. */
    public static void reset(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Runs the main looper for at least the given time, then on while background work goes on (20 s at most). */
    public static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        long limit = end + 20000;
        do {
            ShadowLooper.idleMainLooper();
            sleep();
        } while (System.currentTimeMillis() < end || (busy() && System.currentTimeMillis() < limit));
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until the condition holds, for at most 20 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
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
