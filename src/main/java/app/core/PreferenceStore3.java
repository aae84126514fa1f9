/*
 * Reads preferences off the main thread: each reader runs a PreferenceRead on the IO dispatcher
 * and suspends the caller's continuation until it completes.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore3 {
    public final Context context;
    public final SharedPreferences prefs;

    public PreferenceStore3(Context context,
                           SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    public final Object readPrimary(ContinuationBase completion) {
        return CoroutineLauncher.withContext(
            AppDispatchers.IO,
            new PreferenceRead(this, null, 0),
            completion);
    }

    /**
     * Same as readPrimary except PreferenceRead gets mode 1 instead of 0.
     */
    public final Object readSecondary(ContinuationBase completion) {
        return CoroutineLauncher.withContext(
            AppDispatchers.IO,
            new PreferenceRead(this, null, 1),
            completion);
    }
}
