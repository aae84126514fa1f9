package app.core;

import android.util.Log;

/**
 * Records what the user does in the app. No analytics service is connected, so events go to the
 * log.
 */
public interface Tracker {
    static void logEvent(Object source, String event) {
        Log.d("Tracker", event);
    }
}
