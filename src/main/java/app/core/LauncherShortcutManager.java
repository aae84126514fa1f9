/*
 * Fetches the LauncherApps system service once, at construction, and keeps it for the shortcut
 * calls that callers make through it.
 */
package app.core;

import android.content.Context;
import android.content.pm.LauncherApps;

/** The system's LauncherApps, for shortcut calls. */
public final class LauncherShortcutManager {
    public final LauncherApps launcherApps;

    public LauncherShortcutManager(Context context) {
        this.launcherApps = context.getSystemService(LauncherApps.class);
    }
}
