/*
 * Logs warnings tagged StateLog, with the state number appended directly after the message.
 */
package app.core;

import android.util.Log;

public final class StateLog {
    private StateLog() {
    }

    public static void report(int state, String message) {
        Log.w("StateLog", message + state);
    }
}
