/*
 * Draws one shape from its ShapeStyle, centred at centerX and centerY with the shared paint. The
 * shape is a circle, a fill of the whole canvas or a rectangle, chosen by shapeType. The style's
 * density is refreshed on attach and on configuration changes. The style must be set before attach
 * or drawing, since each path calls into it.
 */
package app.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class ShapeView extends View {
    public static final ShapeViewCompanion Companion = new ShapeViewCompanion();
    public final ValueAnimator animator;
    public float centerX;
    public float centerY;
    public final Paint paint;
    public ShapeStyle style;

    public ShapeView(Context context) {
        super(context, null, 0, 0);
        this.paint = new Paint();
        // Runs from 0 to 1; it is created here and exposed through getAnimator().
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    }

    public final ValueAnimator getAnimator() {
        return this.animator;
    }

    @Override
    public final void onAttachedToWindow() {
        ShapeStyle livePreviewProjectStyle = this.style;
        if (livePreviewProjectStyle == null) {
            livePreviewProjectStyle = null;
        }
        // The density is updated before super.onAttachedToWindow().
        livePreviewProjectStyle.setDensity(getResources().getDisplayMetrics().density);
        super.onAttachedToWindow();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        ShapeStyle livePreviewProjectStyle = this.style;
        if (livePreviewProjectStyle == null) {
            livePreviewProjectStyle = null;
        }
        // Refreshed here because a configuration change can change the display density.
        livePreviewProjectStyle.setDensity(getResources().getDisplayMetrics().density);
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Software-rendered canvases draw nothing.
        if (!canvas.isHardwareAccelerated()) {
            return;
        }
        ShapeStyle livePreviewProjectStyle2 = this.style;
        if (livePreviewProjectStyle2 == null) {
            livePreviewProjectStyle2 = null;
        }
        // Index 0 draws a circle, 1 fills the canvas, 2 draws a rectangle, and any other value
        // throws.
        int i = CommonUtils.decrementNonZero(livePreviewProjectStyle2.shapeType);
        Paint paint = this.paint;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    ShapeErrors.throwUnsupported();
                    return;
                }
                ShapeStyle livePreviewProjectStyle3 = this.style;
                // The half sizes are used as offsets from the centre. For example, halfWidth 10
                // with centerX 50 gives left 40 and right 60.
                float f = (livePreviewProjectStyle3 != null ? livePreviewProjectStyle3 : null).size.halfWidth;
                float f2 = (livePreviewProjectStyle3 != null ? livePreviewProjectStyle3 : null).size.halfHeight;
                float f3 = this.centerX;
                float f4 = this.centerY;
                canvas.drawRect(f3 - f, f4 - f2, f3 + f, f4 + f2, paint);
                return;
            }
            // Fills the whole clip with the paint and ignores the centre and the size.
            canvas.drawPaint(paint);
            return;
        }
        ShapeStyle livePreviewProjectStyle5 = this.style;
        // The radius is halfWidth and halfHeight is not used; for example, halfWidth 10 draws a
        // circle 20 pixels across.
        canvas.drawCircle(this.centerX, this.centerY, (livePreviewProjectStyle5 != null ? livePreviewProjectStyle5 : null).size.halfWidth, paint);
    }
}
