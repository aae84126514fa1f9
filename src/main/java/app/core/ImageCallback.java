package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** The target of an image load: shows the loaded drawable in its image view. */
public final class ImageCallback {
    public final ImageView imageView;

    public ImageCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    public void onSuccess(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }
}
