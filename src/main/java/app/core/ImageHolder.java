package app.core;

import android.widget.ImageView;

/** Holds the image view that an image is loaded into. */
public final class ImageHolder {
    public final ImageView imageView;

    public ImageHolder(ImageView imageView) {
        this.imageView = imageView;
    }
}
