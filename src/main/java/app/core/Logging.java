package app.core;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    /** Logs the message; logging never throws. */
    public static void safeLog(String message) {
        try {
            Log.w("Launcher", message);
        } catch (RuntimeException ignored) {
        }
    }
}
