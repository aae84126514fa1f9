package app.core;

import java.io.Serializable;
import java.util.UUID;

/** Hands out the files wallpapers the user picks are stored in. */
public final class FileProvider {
    public final Resolver resolver;

    public FileProvider(Resolver resolver) {
        this.resolver = resolver;
    }

    /** Finds the file for a wallpaper id. */
    public interface Resolver {
        /**
         * The file for id, or a failed result (ResultUtils.failure) holding a
         * WallpaperException.FileError.UserWallpaperCreationFailed.
         */
        Serializable resolveFile(UUID id);
    }
}
