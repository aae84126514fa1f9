/*
 * Adapts a coil Image to an Android Drawable by handing drawing and intrinsic size to the image.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import coil3.Image;

/** A drawable that draws an image that is neither a drawable nor a bitmap, at its own size. */
public final class PlaceholderPainter extends Drawable {
    public final int kind;
    public final Image image;

    public PlaceholderPainter(int kind, Image image) {
        this.kind = kind;
        this.image = image;
    }

    @Override
    public void draw(Canvas canvas) {
        this.image.draw(canvas);
    }

    @Override
    public int getIntrinsicWidth() {
        // Intrinsic width and height follow the image's own size, so the drawable lays out at that
        // size unless bounds are set.
        return this.image.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.image.getHeight();
    }

    /**
     * Alpha is ignored, so the image draws unchanged whatever alpha is set.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    /**
     * Colour filters are ignored likewise.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * Reports translucent, so callers assume the drawing may leave pixels transparent.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
