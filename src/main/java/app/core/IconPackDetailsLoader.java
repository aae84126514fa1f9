package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Loads the list entry of an icon pack app installed on the device. */
public final class IconPackDetailsLoader {
    public final PackageManager packageManager;

    public IconPackDetailsLoader(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /** The pack under its app label, or null when the package is not installed. */
    public IconPack load(String packageName) {
        try {
            ApplicationInfo info = this.packageManager.getApplicationInfo(packageName, 0);
            return new IconPack(packageName, this.packageManager.getApplicationLabel(info).toString());
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
