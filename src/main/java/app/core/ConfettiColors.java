package app.core;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** The first count colours of the accent palette, as filters that tint confetti layers. */
public final class ConfettiColors {
    public final AccentPalette palette;

    public ConfettiColors(int count) {
        this.palette = new AccentPalette(count);
    }

    public final Tint color(Context context, int index) {
        return new Tint(new PorterDuffColorFilter(palette.colorAt(context, index).value, PorterDuff.Mode.SRC_ATOP));
    }

    /** One colour as a filter. */
    public static final class Tint {
        public final ColorFilter filter;

        public Tint(ColorFilter filter) {
            this.filter = filter;
        }
    }
}
