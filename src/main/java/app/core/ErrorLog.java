package app.core;

import android.util.Log;

/** Reports errors that the app recovers from, to the log. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void report(Throwable error) {
        report(Logger.instance, error);
    }

    public static void report(Logger logger, Throwable error) {
        Log.w(logger.tag, "Recovered from an error", error);
    }
}
