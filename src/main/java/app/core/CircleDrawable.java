/*
 * Draws a filled circle in one color, sized from the drawable's bounds. onBoundsChange stores the
 * center and radius that draw then reads, so nothing sensible is drawn until bounds have been set.
 * Alpha and color filter changes go to the shared Paint and ask for a redraw.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CircleDrawable extends Drawable implements StateAwareDrawable {
    // a circle centered at the center of the bounds with a radius as this fraction of the width
    public static final CircleCompanion Companion = new CircleCompanion();
    public float centerX, centerY, radius;
    public final float radiusRatio;
    public final Paint paint;

    public CircleDrawable(int color) {
        this(color, 0.9166667f);
    }

    // this has no intrinsic width/height
    public CircleDrawable(int color, float radiusRatio) {
        this.radiusRatio = radiusRatio;
        // Flag 3 is Paint.ANTI_ALIAS_FLAG (1) plus Paint.FILTER_BITMAP_FLAG (2).
        paint = new Paint(3);
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    @Override
    public final int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int width = bounds.width();
        centerX = bounds.exactCenterX();
        centerY = bounds.exactCenterY();
        // Only the width sets the radius; the height is ignored. With the default ratio and a
        // width of 120: 0.9166667 / 2 * 120 = 55, so the circle spans 110 of the 120 pixels.
        radius = (radiusRatio / 2f) * width;
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
