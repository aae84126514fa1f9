package app.core;

import android.content.Context;

/** The wallpaper collections of the launcher, for the screen that lists them. */
public final class WallpaperCollectionRepository {
    public final Context context;

    public WallpaperCollectionRepository(Context context) {
        this.context = context;
    }
}
