package app.core;

import android.os.SystemClock;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** The time source of the app: wall-clock and elapsed time, in milliseconds. */
public class Clock {
    /** The feature a Play services call of TaggedSupplier lists as needed; nothing reads a call's features, so it names none. */
    public static final ApiFeature REQUIRED_FEATURE = null;

    public Clock() {
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /** A new shared default value (a `$default` call leaving out all three arguments: mask 7). */
    public static Signal create(Object initial, int defaults) {
        return new Signal();
    }

    public static long nanoTime() {
        return System.nanoTime();
    }

    /** The executor, where a refusal to run the listener fails the future instead. */
    public static Executor invokeOnMainThread(Executor executor, ListenerChain future) {
        return command -> {
            try {
                executor.execute(command);
            } catch (RejectedExecutionException e) {
                future.fail(e);
            }
        };
    }
}
