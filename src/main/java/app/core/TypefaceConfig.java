/*
 * Holds a text style's regular face, which wraps one Typeface; both are set once at construction.
 */
package app.core;

import android.graphics.Typeface;

/** The typefaces of a text style. */
public final class TypefaceConfig {
    public final Face regular;

    public TypefaceConfig(Face regular) {
        this.regular = regular;
    }

    /**
     * Wraps the Typeface loaded for one face of the style.
     */
    public static final class Face {
        public final Typeface typeface;

        public Face(Typeface typeface) {
            this.typeface = typeface;
        }
    }
}
