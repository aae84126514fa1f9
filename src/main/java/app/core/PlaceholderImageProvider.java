/*
 * ImageSource that answers every image request with one placeholder drawable and ignores the
 * request details. The constructor builds a TaskRunner around this provider and wraps it in a
 * LazyBitmap. getDrawable, transformDrawable and loadDrawable all return that LazyBitmap's value
 * cast to Drawable. Results are reported as not cacheable, the visibility state is always false,
 * and every draw request is accepted.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class PlaceholderImageProvider implements ImageSource {
    public final Context context;
    public final LazyBitmap placeholderDrawable;

    public PlaceholderImageProvider(Context context) {
        this.context = context;
        TaskRunner taskRunner = new TaskRunner(7, this);
        this.placeholderDrawable = new LazyBitmap(taskRunner);
    }

    @Override
    public final String getPlaceholderText() {
        // A fixed string that does not depend on the context or any request.
        return "\ud83c\udd71\ufe0flaceholder";
    }

    @Override
    public final Object getDrawable(RenderHost imageLoader, Action request, int imageRequestType, boolean runInBackground, SuspendContinuation continuation) {
        return (Drawable)this.placeholderDrawable.getValue();
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }

    @Override
    public final Object getVisibilityState(LoadScope imageLoader) {
        return Boolean.FALSE;
    }

    @Override
    public final boolean canDraw(DrawRequest request) {
        return true;
    }

    @Override
    public final Object transformDrawable(ImagePair imagePair, Drawable drawable, int scaleType, boolean animate, TransformCallback continuation) {
        // The incoming drawable, scale type and animate flag are ignored, and the placeholder
        // takes the drawable's place.
        return (Drawable)this.placeholderDrawable.getValue();
    }

    @Override
    public final Object loadDrawable(Context context, DrawRequest request, Action size, int density, boolean logErrors, LoadCallback continuation) {
        return (Drawable)this.placeholderDrawable.getValue();
    }
}
