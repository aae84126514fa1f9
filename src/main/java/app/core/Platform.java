package app.core;

import android.os.Build;

/** What the running Android version supports. */
public final class Platform {
    /** Android 12 and later give the system's accent colours taken from the wallpaper. */
    public static final boolean SUPPORTS_DYNAMIC_COLORS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;

    private Platform() {
    }
}
