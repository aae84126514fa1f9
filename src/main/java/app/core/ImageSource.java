package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A source of images for the icon loader: it draws, loads and transforms drawables for requests.
 * The last parameter of getDrawable, transformDrawable and loadDrawable is the continuation of a
 * suspending call; a source that answers at once returns its result.
 */
public interface ImageSource {
    String getPlaceholderText();

    Object getDrawable(RenderHost imageLoader, Action request, int imageRequestType, boolean runInBackground, SuspendContinuation continuation);

    boolean isCacheable();

    Object getVisibilityState(LoadScope imageLoader);

    boolean canDraw(DrawRequest request);

    Object transformDrawable(ImagePair imagePair, Drawable drawable, int scaleType, boolean animate, TransformCallback continuation);

    Object loadDrawable(Context context, DrawRequest request, Action size, int density, boolean logErrors, LoadCallback continuation);
}
