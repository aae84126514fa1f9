package app.core;

import android.os.Build;

/** Platform switches of the device. */
public final class DeviceFlags {
    /** Gesture navigation of the system (API 29), which the MIUI 12 full-screen gesture tip is about. */
    public static final boolean enabled = Build.VERSION.SDK_INT >= 29;

    private DeviceFlags() {
    }
}
