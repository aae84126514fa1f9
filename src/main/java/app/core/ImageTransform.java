package app.core;

import coil3.transform.Transformation;

/** The transformation applied to a preview image. */
public final class ImageTransform {
    public final Transformation transformation;

    public ImageTransform(Transformation transformation) {
        this.transformation = transformation;
    }
}
