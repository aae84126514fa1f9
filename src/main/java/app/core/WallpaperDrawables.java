/*
 * Draws a wrapped drawable with a blurred shadow and caches the composite bitmap in the shared
 * WallpaperDrawableState. draw renders into state.cache on first use, or after onBoundsChange
 * clears it, then blits it shifted up and left by the padding so the shadow spills past the
 * bounds. Alpha and colour filter are set on the blit paint, so changing them needs no re-render.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn with a soft shadow under it, so it stays visible on any wallpaper. The icon and its
 * shadow are rendered once into state.cache and drawn from there.
 */
public final class WallpaperDrawables extends Drawable {
    public static final Companion Companion = new Companion();

    public final WallpaperDrawableState state;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public WallpaperDrawables(WallpaperDrawableState state) {
        this.state = state;
    }

    /** The factory that DrawableUtils.create is handed. */
    public static final class Companion extends DrawableUtils {
        private Companion() {
        }
    }

    private int padding() {
        // The cache grows by twice the blur radius on each side so the blur is not clipped; a
        // radius of 3.2 gives ceil(6.4) = 7 pixels.
        return (int) Math.ceil(state.shadowRadius * 2);
    }

    @Override
    public int getIntrinsicWidth() {
        return state.drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return state.drawable.getIntrinsicHeight();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // A size change empties the cache, because render bakes the bounds' width and height into
        // the bitmap.
        state.cache = null;
    }

    private Bitmap render(int width, int height) {
        int pad = padding();
        Bitmap icon = Bitmap.createBitmap(width + pad * 2, height + pad * 2, Bitmap.Config.ARGB_8888);
        Canvas iconCanvas = new Canvas(icon);
        // The rotation pivots on the icon's centre inside the padded bitmap; for a 100x100 icon
        // with pad 7 that is (57, 57).
        iconCanvas.rotate(state.rotation, pad + width / 2f, pad + height / 2f);
        state.drawable.setBounds(pad, pad, pad + width, pad + height);
        state.drawable.draw(iconCanvas);

        Bitmap result = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        if (state.shadowRadius > 0) {
            Paint blur = new Paint();
            blur.setMaskFilter(new BlurMaskFilter(state.shadowRadius, BlurMaskFilter.Blur.NORMAL));
            int[] offset = new int[2];
            // extractAlpha blurs the icon's alpha into a mask that can be larger than the icon;
            // offset gives where the mask's top-left must be drawn.
            Bitmap shadow = icon.extractAlpha(blur, offset);
            Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            shadowPaint.setColor(state.shadowColor);
            canvas.drawBitmap(shadow, offset[0], offset[1], shadowPaint);
            shadow.recycle();
        }
        // The icon is drawn over its shadow; both temporary bitmaps are recycled, and only result
        // is kept.
        canvas.drawBitmap(icon, 0, 0, null);
        icon.recycle();
        return result;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        if (state.cache == null) {
            state.cache = render(bounds.width(), bounds.height());
        }
        int pad = padding();
        canvas.drawBitmap(state.cache, bounds.left - pad, bounds.top - pad, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
