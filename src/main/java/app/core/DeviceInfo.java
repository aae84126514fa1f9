package app.core;

import android.app.Activity;
import android.os.Build;

/**
 * Facts about the device the launcher runs on.
 */
public interface DeviceInfo {
    static boolean isManufacturer(String manufacturer) {
        return manufacturer.equalsIgnoreCase(Build.MANUFACTURER) || manufacturer.equalsIgnoreCase(Build.BRAND);
    }

    /**
     * From Android 12 the system itself dims and tints the wallpaper to match the theme.
     */
    static boolean hasSystemWallpaperTint() {
        return Build.VERSION.SDK_INT >= 31;
    }

    static String getModel() {
        return Build.MODEL;
    }

    static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * A device whose smallest screen side is at least 600dp counts as a tablet.
     */
    default boolean isTabletDevice(Activity activity) {
        return activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
