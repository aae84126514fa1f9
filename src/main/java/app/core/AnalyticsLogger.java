/*
 * Writes each event as an info line in the device log under the Analytics tag.
 */
package app.core;

import android.util.Log;

/** Logs analytics events with their screen key. */
public final class AnalyticsLogger {
    public static final AnalyticsLogger instance = new AnalyticsLogger();
    private static final String TAG = "Analytics";

    private AnalyticsLogger() {
    }

    public static void logEvent(int flags, String event, String key, Object extras) {
        // The flags are ignored, and null extras leave the line as just the event and key.
        Log.i(TAG, event + " " + key + (extras == null ? "" : " " + extras));
    }
}
