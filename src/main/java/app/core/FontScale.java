/*
 * Lists the font scale choices with their size multipliers and label strings. ENTRIES keeps them
 * in declaration order, smallest factor first.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dralalio.launcher.R;

/** The font scales the font sheet offers, smallest first, with their labels. */
public enum FontScale {
    SMALL(0.85f, R.string.font_scale_small),
    DEFAULT(1.0f, R.string.font_scale_default),
    LARGE(1.15f, R.string.font_scale_large),
    LARGEST(1.3f, R.string.font_scale_largest);

    /**
     * values() returns a new array on each call, so it is wrapped once here into one shared
     * read-only list.
     */
    public static final List<FontScale> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final float factor;
    public final int labelRes;

    FontScale(float factor, int labelRes) {
        this.factor = factor;
        this.labelRes = labelRes;
    }
}
