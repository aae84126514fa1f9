package app.core;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

/**
 * Makes the span that sets text in the monospace typeface.
 */
public final class SpanStyleFactory {
    private SpanStyleFactory() {
    }

    public static TypefaceSpan create() {
        return new TypefaceSpan(Typeface.MONOSPACE);
    }

    public static TypefaceSpan create$default() {
        return create();
    }
}
