package dralalio.launcher.theming.wallpaper.management;

/** Owner of resolveWallpaper, the suspend function a WallpaperContinuation2 re-enters. */
public interface WallpaperController {
    Object resolveWallpaper(Object first, Object second, kotlin.coroutines.Continuation continuation);
}
