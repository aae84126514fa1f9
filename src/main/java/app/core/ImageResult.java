/*
 * Wraps one coil Image in an immutable holder.
 */
package app.core;

import coil3.Image;

/** A loaded image. */
public final class ImageResult {
    public final Image image;

    public ImageResult(Image image) {
        this.image = image;
    }
}
