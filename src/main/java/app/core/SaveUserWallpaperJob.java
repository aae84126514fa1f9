/*
 * Copies an image stream into a new file named by a random UUID and returns a boxed result. On
 * success the result is a UserWallpaperRequest carrying that UUID; otherwise it is a
 * UserWallpaperCreationFailed failure. A resolver failure is passed through as that failure type.
 * An exception while creating or copying the file deletes the partial file first. create makes a
 * fresh instance per start that shares the same provider and stream.
 */
package app.core;

import dralalio.launcher.theming.wallpaper.WallpaperException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.UUID;

public final class SaveUserWallpaperJob extends SuspendLambda implements SuspendBlock {
    public final FileProvider fileProvider;
    public final InputStream imageStream;

    public SaveUserWallpaperJob(FileProvider fileProvider, InputStream inputStream, Continuation continuation) {
        super(2, continuation);
        this.fileProvider = fileProvider;
        this.imageStream = inputStream;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope3 coroutineScope3 = (CoroutineScope3) scope;
        // Builds a new instance bound to the given continuation and runs its body with the Unit
        // marker as the incoming result.
        return ((SaveUserWallpaperJob) create((Continuation) continuation, coroutineScope3)).invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        UUID uuid = UUID.randomUUID();
        // The resolve result may hold a failure instead of a File; exceptionOf separates the two
        // cases.
        Serializable resolved = this.fileProvider.resolver.resolveFile(uuid);
        Throwable error = ResultUtils.exceptionOf(resolved);
        if (error == null) {
            File file = (File) resolved;
            Object value;
            try {
                file.createNewFile();
                InputStream input = this.imageStream;
                // Copies the image into the new file, closing both streams like Kotlin's use {}
                try {
                    FileOutputStream output = new FileOutputStream(file);
                    try {
                        // On a copy error the output is closed with that error kept as the primary
                        // one and then rethrown; the outer handler closes the input the same way.
                        // Both streams are closed on every path.
                        BooleanUtils.copyTo(input, output);
                    } catch (Throwable t) {
                        CloseableUtils.closeFinally(output, t);
                        throw t;
                    }
                    output.close();
                } catch (Throwable t) {
                    CloseableUtils.closeFinally(input, t);
                    throw t;
                }
                input.close();
                value = new UserWallpaperRequest(uuid);
                kotlin.Result.Companion.getClass();
            } catch (Exception e2) {
                try {
                    // Removes the partially written file; a SecurityException here is ignored so
                    // that the original error is still reported.
                    file.delete();
                } catch (SecurityException e3) {
                }
                WallpaperException.FileError.UserWallpaperCreationFailed failed = new WallpaperException.FileError.UserWallpaperCreationFailed(e2);
                kotlin.Result.Companion.getClass();
                value = ResultUtils.failure(failed);
            }
            return ResultUtils.box(value);
        }
        // The cast assumes the resolver reports only this failure type.
        WallpaperException.FileError.UserWallpaperCreationFailed failed = (WallpaperException.FileError.UserWallpaperCreationFailed) error;
        kotlin.Result.Companion.getClass();
        Object failure = ResultUtils.failure(failed);
        return ResultUtils.box(failure);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SaveUserWallpaperJob(this.fileProvider, this.imageStream, continuation);
    }
}
