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

    public static long nanoTime() {
        return System.nanoTime();
    }
}
