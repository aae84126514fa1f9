package app.core;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Draws on the canvas of its drawing context. Sizes and offsets are packed as the x (width) float's
 * bits in the high 32 bits and y's (height's) in the low 32 bits; colours as SolidBrush packs them.
 */
public abstract class DrawingScope {
    public final DrawParams drawParams = new DrawParams();
    public final DrawingContext drawContext = new DrawingContext(drawParams);

    public long getSize() {
        return drawContext.getSize();
    }

    public long getCenter() {
        long size = getSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Fills a rectangle of the given size at the origin. The call gives no blend mode: it clears
     * what it covers unless mask bit 64 leaves the blend mode out (then it draws over).
     */
    public static void drawRect(DrawingScope scope, long color, long size, int mask) {
        Paint paint = paint(ColorUtils.toArgb(color), 1.0f, FillStyle.INSTANCE, (mask & 64) == 0);
        scope.drawContext.getCanvas().nativeCanvas.drawRect(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) (size & 0xffffffffL)), paint);
    }

    /**
     * Draws the path with the brush's colour. Mask bits name the arguments left out: 4 the alpha
     * (1), 8 the style (fill), 32 the blend mode (drawn over). A blend mode that is not left out
     * is 0, which clears what the path covers.
     */
    public static void drawPath(DrawingScope scope, DrawPath path, SolidBrush brush, float alpha, StrokeStyle style, int mask) {
        DrawStyle drawStyle = (mask & 8) != 0 ? FillStyle.INSTANCE : style;
        Paint paint = paint(brush != null ? ColorUtils.toArgb(brush.color) : 0xff000000,
                (mask & 4) != 0 ? 1.0f : alpha, drawStyle, (mask & 32) == 0);
        scope.drawContext.getCanvas().nativeCanvas.drawPath(path.path, paint);
    }

    private static Paint paint(int argb, float alpha, DrawStyle style, boolean clear) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(argb);
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        style.applyTo(paint);
        if (clear) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }
}
