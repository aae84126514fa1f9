/*
 * getSize and draw derive the same height from the paint's text size and the same width from the
 * drawable's aspect ratio, so the space reserved matches the space painted. getSize also widens
 * the line's font metrics so a drawable taller than the text is not clipped. draw then centres the
 * drawable on the same midline of the text.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws a drawable in a line of text, centred on the text and sized to scale times the text size.
 * With tintWithText the drawable takes the colour of the text around it.
 */
public final class CenteredImageSpan extends ReplacementSpan {
    public final Drawable drawable;
    public final float scale;
    public final boolean tintWithText;

    public CenteredImageSpan(Drawable drawable, float scale, boolean tintWithText) {
        this.drawable = drawable;
        this.scale = scale;
        this.tintWithText = tintWithText;
    }

    private int heightFor(Paint paint) {
        // With text size 40 and scale 1.2, the height is 48.
        return Math.round(paint.getTextSize() * scale);
    }

    private int widthFor(int height) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // A drawable with no intrinsic size (a width or height of 0 or less) is drawn square.
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            return height;
        }
        // A 24 by 12 drawable at height 48 gives a width of 96.
        return Math.round(height * (intrinsicWidth / (float) intrinsicHeight));
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int height = heightFor(paint);
        if (fm != null) {
            Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
            // Ascent is negative, so the midline lies above the baseline: ascent -40 and descent
            // 10 give -15.
            int textCenter = (textMetrics.ascent + textMetrics.descent) / 2;
            fm.ascent = Math.min(textMetrics.ascent, textCenter - height / 2);
            // height - height / 2 puts the odd pixel below, so a height of 49 spans 24 above the
            // midline and 25 below it.
            fm.descent = Math.max(textMetrics.descent, textCenter + height - height / 2);
            // top and bottom never shrink below the text's own extent.
            fm.top = Math.min(textMetrics.top, fm.ascent);
            fm.bottom = Math.max(textMetrics.bottom, fm.descent);
        }
        return widthFor(height);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int height = heightFor(paint);
        int width = widthFor(height);
        Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
        // The same midline as in getSize, shifted by the baseline y into canvas coordinates.
        int textCenter = y + (textMetrics.ascent + textMetrics.descent) / 2;
        int drawTop = textCenter - height / 2;
        drawable.setBounds(0, 0, width, height);
        if (tintWithText) {
            drawable.setTint(paint.getColor());
            // SRC_IN keeps the drawable's shape and fills it with the text colour.
            drawable.setTintMode(PorterDuff.Mode.SRC_IN);
        }
        // The bounds stay at the origin and the canvas is moved instead; restore undoes the move
        // for the text drawn after it.
        canvas.save();
        canvas.translate(x, drawTop);
        drawable.draw(canvas);
        canvas.restore();
    }
}
