package app.core;

/** The kinds of wallpaper; value is what the type column of the wallpaper table holds. */
public enum WallpaperType {
    EXTERNAL_WALLPAPER("external_wallpaper"),
    WALLPAPER_COLLECTION("wallpaper_collection"),
    THEME_WALLPAPER("theme_wallpaper"),
    USER_WALLPAPER("user_wallpaper");

    public final String value;

    WallpaperType(String value) {
        this.value = value;
    }
}
