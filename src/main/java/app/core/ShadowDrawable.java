/*
 * Draws a shape-sized shadow rectangle for a layer. ShadowSpec gives the size and base color, and
 * optional StateBinding fields override the fill color and color filter. applyProperty creates or
 * drops those bindings by tag. drawShadow reads them on each draw, combines the alphas and fills
 * the matrix-mapped rectangle.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class ShadowDrawable extends LayerBase {
    public StateBinding fillColorState;
    public StateBinding shadowFilterState;
    public final RectF bounds = new RectF();
    public final ShadowPaint shadowPaint = new ShadowPaint();
    public final float[] corners = new float[8];
    public final Path path = new Path();
    public final ShadowSpec shape;

    public ShadowDrawable(LayerHost state, ShadowSpec shadow) {
        super(state, shadow);
        this.shape = shadow;
        shadowPaint.setAlpha(0);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(shadow.color);
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean isTightestBounds) {
        // rectF is fully overwritten after the super call. It gets the width-by-height rectangle
        // mapped through the inherited shadowMatrix, not the matrix argument.
        super.getBounds(rectF, matrix, isTightestBounds);
        float boundsWidth = shape.width;
        float boundsHeight = shape.height;
        bounds.set(0, 0, boundsWidth, boundsHeight);
        shadowMatrix.mapRect(bounds);
        rectF.set(bounds);
    }

    @Override
    public final void drawShadow(Canvas canvas, Matrix matrix, int alpha, ShadowParams effect) {
        int color = shape.color;
        int baseAlpha = Color.alpha(color);

        // Do not draw if the base alpha is 0.
        if (baseAlpha == 0) {
            return;
        }

        // Base alpha always comes from shape.color. A bound fill color replaces only the paint
        // color, and setAlpha below then overwrites that color's alpha.
        Integer backgroundColor = fillColorState != null ? (Integer) fillColorState.getValue() : null;

        if (backgroundColor != null) {
            shadowPaint.setColor(backgroundColor);
        } else {
            shadowPaint.setColor(color);
        }

        // drawAlpha = baseAlpha * opacity percent / 100 * alpha / 255
        AnimatedValue alphaCue = properties.alphaCue;
        int opacityCue = alphaCue == null ? 100 : ((Integer) alphaCue.getValue()).intValue();

        // The maths is all in float: base 255, opacity 50 and alpha 255 give 1 * 50 / 100 * 1 *
        // 255 = 127.5, truncated to 127.
        int drawAlpha = (int) ((baseAlpha / 255f) * opacityCue / 100 * (alpha / 255f) * 255);
        shadowPaint.setAlpha(drawAlpha);

        if (effect != null) {
            if (Color.alpha(effect.color) > 0) {
                // Paint.setShadowLayer removes the layer when the radius is 0, so the radius is
                // clamped to at least Float.MIN_VALUE.
                float effectRadius = Math.max(effect.radius, Float.MIN_VALUE);
                shadowPaint.setShadowLayer(effectRadius, effect.dx,
                        effect.dy, effect.color);
            } else {
                shadowPaint.clearShadowLayer();
            }
        } else {
            shadowPaint.clearShadowLayer();
        }

        if (shadowFilterState != null) {
            // The filter is only set while a binding exists. Dropping the binding clears the
            // filter from the paint.
            shadowPaint.setColorFilter((ColorFilter) shadowFilterState.getValue());
        }

        if (drawAlpha > 0) {
            // corners is reused on each draw and holds the four rectangle corners as x,y pairs.
            // Mapping points instead of a rect keeps any rotation or skew from the matrix in the
            // path.
            corners[0] = 0f;
            corners[1] = 0f;
            corners[2] = shape.width;
            corners[3] = 0f;
            corners[4] = shape.width;
            corners[5] = shape.height;
            corners[6] = 0f;
            corners[7] = shape.height;
            matrix.mapPoints(corners);
            path.reset();
            path.moveTo(corners[0], corners[1]);
            path.lineTo(corners[2], corners[3]);
            path.lineTo(corners[4], corners[5]);
            path.lineTo(corners[6], corners[7]);
            path.lineTo(corners[0], corners[1]);
            path.close();

            canvas.drawPath(path, shadowPaint);
        }
    }

    @Override
    public final void applyProperty(SubscriptionHandle state, Object tag) {
        super.applyProperty(state, tag);

        if (tag == ShadowProperty.SHADOW_FILTER) {
            if (state == null) {
                shadowPaint.setColorFilter(null);
            }
            shadowFilterState = state == null
                    ? null
                    : new StateBinding(state, null);
        } else if (tag == Integer.valueOf(1)) {
            // property keys are compared by identity
            if (state == null) {
                fillColorState = null;
                int color = shape.color;
                shadowPaint.setColor(color);
            } else {
                fillColorState = new StateBinding(state, null);
            }
        }
    }
}
