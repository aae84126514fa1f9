/*
 * Draws a filled circle in the background colour with the icon on top, tinted in the foreground
 * colour by a source-in filter and shrunk by scale. A bounds change lays the icon out again. Alpha
 * reaches both the circle and the icon, but an outer colour filter reaches only the circle.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** An icon tinted in the foreground color, scaled into a circle of the background color. */
public final class TintedIconDrawable extends Drawable {
    public final Drawable icon;
    public final TintColors colors;
    public final float scale;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TintedIconDrawable(Drawable icon, TintColors colors, float scale) {
        this.icon = icon;
        this.colors = colors;
        this.scale = scale;
        icon.setColorFilter(new PorterDuffColorFilter(colors.foreground, PorterDuff.Mode.SRC_IN));
        paint.setColor(colors.background);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Each side is inset by half the unused share. For example, 100 px wide at scale 0.6 gives
        // round(100 * 0.4 / 2) = 20, so the icon spans 60 px, centred.
        int insetX = Math.round(bounds.width() * (1f - scale) / 2f);
        int insetY = Math.round(bounds.height() * (1f - scale) / 2f);
        icon.setBounds(bounds.left + insetX, bounds.top + insetY, bounds.right - insetX, bounds.bottom - insetY);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The radius is half the shorter side, so the circle fits inside bounds that are not
        // square.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, paint);
        icon.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        icon.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
