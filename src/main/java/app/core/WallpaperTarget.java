package app.core;

/** Which screens a wallpaper is set on. */
public enum WallpaperTarget {
    Home,
    Lock,
    Both;

    public static final WallpaperTarget BOTH = Both;
}
