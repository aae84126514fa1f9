package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * An icon drawn in a line of text at scale times the text size, centred on the line and tinted
 * with the text colour when tintWithText holds; drawn as a {@link CenteredImageSpan}.
 */
public final class IconSpan extends ReplacementSpan {
    private final CenteredImageSpan span;

    public IconSpan(Drawable drawable, float scale, boolean tintWithText) {
        this.span = new CenteredImageSpan(drawable, scale, tintWithText);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return span.getSize(paint, text, start, end, fm);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        span.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }
}
