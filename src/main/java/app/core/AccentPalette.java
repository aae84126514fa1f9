package app.core;

import android.content.Context;
import android.content.res.TypedArray;

import dralalio.launcher.R;

/**
 * The first count colours of the app's accent palette (R.array.accent_palette), with which the
 * onboarding animations colour their layers; colorAt wraps around past the last one.
 */
public final class AccentPalette {
    public final int count;

    public AccentPalette(int count) {
        this.count = count;
    }

    public final Accent colorAt(Context context, int index) {
        TypedArray colors = context.getResources().obtainTypedArray(R.array.accent_palette);
        try {
            int size = Math.min(this.count, colors.length());
            return new Accent(colors.getColor(index % size, 0));
        } finally {
            colors.recycle();
        }
    }

    /** One colour of the palette as an ARGB value. */
    public static final class Accent {
        public final int value;

        public Accent(int value) {
            this.value = value;
        }
    }
}
