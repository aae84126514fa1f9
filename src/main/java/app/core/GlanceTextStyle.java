package app.core;

import android.graphics.Typeface;

/** The typeface and text scale an at a glance preview is drawn with. */
public final class GlanceTextStyle {
    public final Typeface typeface;
    public final float scale;

    public GlanceTextStyle(Typeface typeface, float scale) {
        this.typeface = typeface;
        this.scale = scale;
    }
}
