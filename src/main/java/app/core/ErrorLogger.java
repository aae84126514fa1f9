package app.core;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Logs errors that the app recovers from, formats them for error reports, and clamps values into
 * a range.
 */
public final class ErrorLogger {
    public static final String TAG = "Launcher";

    /** Turns an IntWrapper into the int it holds (ViewActionDispatcher's case 2). */
    public static final LazyValueFactory callback = (holder, value) -> ((IntWrapper) value).value;

    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        Log.e(TAG, "Handled error", error);
    }

    public static void log(Throwable error, String message) {
        Log.e(TAG, message, error);
    }

    public static void logException(Throwable error) {
        log(error);
    }

    public static void error(Throwable error) {
        log(error);
    }

    public static void report(Throwable error) {
        log(error);
    }

    /**
     * The error's stack trace, each line after the given prefix; a null prefix adds nothing.
     */
    public static StringBuilder formatError(Throwable error, String prefix) {
        StringWriter writer = new StringWriter();
        error.printStackTrace(new PrintWriter(writer));
        StringBuilder builder = new StringBuilder();
        for (String line : writer.toString().split("\n")) {
            if (prefix != null) {
                builder.append(prefix);
            }
            builder.append(line).append('\n');
        }
        return builder;
    }

    /**
     * Bit 0 of mask leaves out the prefix.
     */
    public static StringBuilder formatError$default(Throwable error, String prefix, int mask) {
        if ((mask & 1) != 0) {
            prefix = null;
        }
        return formatError(error, prefix);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static Comparable clamp(Comparable value, ClosedFloatingPointRange range) {
        return RangesKt.coerceIn(value, range);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
