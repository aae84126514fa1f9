package dralalio.launcher.theming.wallpaper.management;

/** Owner of load, the suspend function a WallpaperContinuation re-enters. */
public interface WallpaperRepository {
    Object load(Object first, Object second, kotlin.coroutines.Continuation continuation);
}
