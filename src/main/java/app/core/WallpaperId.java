package app.core;

/**
 * Text form of a wallpaper id, as theme values print it.
 */
public final class WallpaperId {
    private WallpaperId() {
    }

    public static String describe(String id) {
        return "WallpaperId(value=" + id + ")";
    }
}
