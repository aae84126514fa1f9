/*
 * Resumes resolveWallpaper on the held manager. The incoming value is saved in result, label gets
 * its sign bit set, and resolveWallpaper is re-entered with null arguments and this continuation.
 */
package app.core;

// Continuation state for the suspending WallpaperController.resolveWallpaper call.
public final class WallpaperContinuation2 extends BaseContinuation {
    public int label;
    public final dralalio.launcher.theming.wallpaper.management.WallpaperController manager;
    public Object result;

    public WallpaperContinuation2(dralalio.launcher.theming.wallpaper.management.WallpaperController manager, BaseContinuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        obj = manager.resolveWallpaper(null, null, this);
        if (obj == CoroutineMarker.COROUTINE_SUSPENDED) {
            return obj;
        }
        // A suspension marker is passed straight up; any finished value is boxed by
        // ResultUtils.box.
        return ResultUtils.box(obj);
    }
}
