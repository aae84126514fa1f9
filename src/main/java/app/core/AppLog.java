/*
 * Writes to Android logcat. Instance methods use the logger's own tag, while the static warn
 * always uses DEFAULT's tag.
 */
package app.core;

import android.util.Log;

/** The app's log: messages go to logcat under one tag. */
public final class AppLog {
    public static final AppLog DEFAULT = new AppLog("Launcher");
    /**
     * instance is the same object as DEFAULT, not a second logger.
     */
    public static final AppLog instance = DEFAULT;

    public final String tag;

    public AppLog(String tag) {
        this.tag = tag;
    }

    public static void warn(String message) {
        Log.w(DEFAULT.tag, message);
    }

    public void log(String message) {
        Log.i(this.tag, message);
    }

    public void error(Throwable error, String message) {
        Log.e(this.tag, message, error);
    }
}
