package app.core;

import android.graphics.Bitmap;

/** Artwork decoded for a media card. */
public final class LoadedArtwork {
    public final Bitmap bitmap;

    public LoadedArtwork(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
