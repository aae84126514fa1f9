package app.core;

import android.content.SharedPreferences;

/**
 * The tutorial on the most used apps; prefs keeps whether it is still to be shown
 * ("dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL").
 */
public final class MostUsedTutorial {
    public final SharedPreferences prefs;
    public boolean isShowing;

    public MostUsedTutorial(SharedPreferences prefs) {
        this.prefs = prefs;
        this.isShowing = prefs.getBoolean("dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL", true);
    }
}
