/*
 * Carries one bitmap, which AnimationResult and AnyconIconPack turn into drawables.
 */
package app.core;

import android.graphics.Bitmap;

/**
 * A rendered icon bitmap.
 */
public final class AnimationJob {
    public final Bitmap bitmap;

    public AnimationJob(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
