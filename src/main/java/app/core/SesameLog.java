/*
 * Formats warnings and writes warnings and errors to the Android log under one tag.
 */
package app.core;

import android.util.Log;

/** Logging for the Sesame bridge. */
public final class SesameLog {
    public static final String TAG = "SesameBridge";

    private SesameLog() {
    }

    public static void logWarning(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
    }

    /**
     * String.valueOf turns a null message into the text null.
     */
    public static void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
