package app.core;

import android.content.pm.PackageManager;

/** Reads shortcut groups through the package manager. */
public final class ShortcutsHolder {
    public final PackageManager packageManager;

    public ShortcutsHolder(PackageManager packageManager) {
        this.packageManager = packageManager;
    }
}
