/*
 * Turns an Android Drawable into a coil Image through coil's asImage extension.
 */
package app.core;

import android.graphics.drawable.Drawable;

import coil3.Image;
import coil3.Image_androidKt;

/** Makes coil images. */
public final class ImageSources {
    private ImageSources() {
    }

    public static Image fromDrawable(Drawable drawable) {
        return Image_androidKt.asImage(drawable);
    }
}
