package app.core;

import android.os.SystemClock;

/** The time source of the app: wall-clock and elapsed time, in milliseconds. */
public class Clock {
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
}
