package app.core;

import android.graphics.Bitmap;

/** An icon decoded from stored bytes. */
public final class IconResult {
    public final Bitmap bitmap;

    public IconResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
