package app.core;

import android.content.res.TypedArray;

/**
 * Helpers for reading styled attributes.
 */
public final class PreferenceFactory {
    private PreferenceFactory() {
    }

    /** Rejects an attribute index that the typed array holds no value for. */
    public static void validateIndex(TypedArray array, int index) {
        if (!array.hasValue(index)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }
    }
}
