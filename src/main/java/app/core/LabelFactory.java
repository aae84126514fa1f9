package app.core;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

/** Measures one-line labels for drawing, at the screen's density and font scale. */
public final class LabelFactory {
    public final float density;
    public final float fontScale;

    public LabelFactory(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    /**
     * The text measured in the style: an sp size (unit 1 << 32) scales by density and font scale, an
     * unset size keeps the paint's own. The mask names the arguments left out (constraints among them).
     */
    public static ThemeEventFlag create$default(LabelFactory factory, TextValue text, TextStyle style, long constraints, int mask) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        if ((style.fontSize & 0xFFFFFFFF00000000L) == 4294967296L) {
            paint.setTextSize(Float.intBitsToFloat((int) style.fontSize) * factory.density * factory.fontScale);
        }
        if (style.fontWeight != null) {
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, style.fontWeight.value, false));
        }
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        long width = (long) Math.ceil(paint.measureText(text.text));
        long height = metrics.descent - metrics.ascent;
        return new ThemeEventFlag(text.text, paint, width << 32 | height & 0xFFFFFFFFL);
    }
}
