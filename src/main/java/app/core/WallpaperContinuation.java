/*
 * Keeps the state of a suspended WallpaperRepository.load call, with its captured manager,
 * preview, file and result fields. On resume it stores the result, flags re-entry and calls load
 * again with itself as the continuation.
 */
package app.core;

import dralalio.launcher.theming.wallpaper.management.WallpaperRepository;

import java.io.File;

public final class WallpaperContinuation extends Continuation {
    public final WallpaperRepository repository;
    public int stateBits;
    public UserWallpaperRequest manager;
    public WallpaperPreview preview;
    public File file;
    public Object result;

    public WallpaperContinuation(WallpaperRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call, so load continues from its saved
        // state instead of starting over.
        this.stateBits |= Integer.MIN_VALUE;
        Object outcome = repository.load(null, null, this);
        // The suspension marker is passed up unchanged; any other outcome is boxed before it is
        // returned.
        if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultUtils.box(outcome);
    }
}
