package app.core;

import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;

/**
 * Fills the image of a dialog's large-image content (layout dialog_content_large_image) with a
 * drawable resource. Kind 1 is the only kind callers make.
 */
public final class ImageConfig implements SuspendBlock {
    public final int drawableRes;
    public final int kind;

    public ImageConfig(int drawableRes, int kind) {
        this.drawableRes = drawableRes;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object content, Object dialog) {
        View view = (View) content;
        ImageView image = view instanceof ImageView ? (ImageView) view : (ImageView) view.findViewById(R.id.image);
        image.setImageResource(this.drawableRes);
        return UnitMarker.INSTANCE;
    }
}
