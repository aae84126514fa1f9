/*
 * Reads a boot state from preferences: an absent value or 0 means first launch, 1 means not, and
 * any other value is reported through StateLog and treated as not the first launch.
 */
package app.core;

import android.content.SharedPreferences;

public final class BootStateUtil {

    public static boolean isFirstLaunch(final SharedPreferences prefs) {
        final int state = prefs.getInt("dralalio.launcher.key.BOOT_STATE", 0);
        switch (state) {
            case 1:
                return false;
            case 0:
                return true;
            default:
                StateLog.report(state, "Unexpected state: ");
                return false;
        }
    }

}
