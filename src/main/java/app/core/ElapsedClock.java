/*
 * Gives nanoseconds elapsed since class initialization on the monotonic nanoTime clock.
 */
package app.core;

public abstract class ElapsedClock {
    public static final long startNanos;

    static {
        startNanos = System.nanoTime();
    }

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
