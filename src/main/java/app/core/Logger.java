package app.core;

import android.util.Log;

/** The app's log: info and warnings under one tag. */
public class Logger {
    public static final Logger instance = new Logger("Launcher");
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void info(String message) {
        Log.i(this.tag, message);
    }

    public void info(String message, Object value) {
        Log.i(this.tag, message + ": " + value);
    }

    /** Logs message with its %s filled in from value. */
    public void infoFormat(String format, Object value) {
        Log.i(this.tag, String.format(format, value));
    }

    public void w(String message) {
        Log.w(this.tag, message);
    }

    /** Logs that a result came back in a state the caller does not handle. */
    public static void logUnexpected() {
        instance.w("Unexpected state");
    }
}
