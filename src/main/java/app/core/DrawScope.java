package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * What a drawing step gets: the area and canvas it draws on (canvasScope), the layout direction,
 * the density that turns dp into pixels, and the content it draws over.
 */
public final class DrawScope {
    public final CanvasDrawScope canvasScope;
    public final LayoutDirection layoutDirection;
    public final float density;
    public final Runnable content;

    public DrawScope(CanvasDrawScope canvasScope, LayoutDirection layoutDirection, float density, Runnable content) {
        this.canvasScope = canvasScope;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.content = content;
    }

    public void drawContent() {
        this.content.run();
    }

    public LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    public float toPx(float dp) {
        return dp * this.density;
    }

    /** The size of the area, packed: width in the high 32 bits, height in the low, as float bits. */
    public long size() {
        return this.canvasScope.getSize();
    }

    public float dp(float dp) {
        return toPx(dp);
    }

    Canvas nativeCanvas() {
        return ((AndroidGraphicsCanvas) this.canvasScope.drawContext.getCanvas()).nativeCanvas;
    }

    /** Mask bits name the arguments left out: 4 the alpha (1), 8 the style (fill), 16 and 32 the colour filter and blend mode. */
    public static void drawPath$default(DrawScope scope, PathHolder path, GradientBrush brush, float alpha, Stroke style, int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(brush.shader());
        paint.setAlpha(Math.round(((mask & 4) != 0 ? 1.0F : alpha) * 255.0F));
        if ((mask & 8) == 0) {
            style.applyTo(paint);
        }
        scope.nativeCanvas().drawPath(path.path, paint);
    }

    /** The colour is packed (sRGB ARGB in the high 32 bits), the centre an offset. Mask bit 16: the style is left out (fill). */
    public static void drawCircle$default(DrawScope scope, long color, float radius, long center, Stroke style, int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) (color >>> 32));
        if ((mask & 16) == 0) {
            style.applyTo(paint);
        }
        scope.nativeCanvas().drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center), radius, paint);
    }
}
