package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in its methods;
 * the SDK 35 jar lacks it, so the tests give the name for the shadow to load.
 */
public final class WallpaperDescription {
}
