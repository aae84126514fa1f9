/*
 * Logs under the fixed tag "Theme", ignoring Logger's tag, while logger exposes the shared
 * "Launcher" logger alongside it.
 */
package app.core;

import android.util.Log;

/** The theme and list logs. */
public final class Logger2 {
    public static final Logger2 INSTANCE = new Logger2();
    public static final Logger logger = Logger.instance;

    private Logger2() {
    }

    public void log(String message) {
        Log.i("Theme", message);
    }
}
