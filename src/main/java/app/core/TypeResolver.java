package app.core;

import android.content.res.TypedArray;

/** Reads attributes that hold either a resource id or a plain number. */
public final class TypeResolver {
    private TypeResolver() {
    }

    /** The resource id at index, else its integer value, else fallback. */
    public static int resolveInt(TypedArray array, int index, int fallback) {
        int id = array.getResourceId(index, 0);
        return id != 0 ? id : array.getInt(index, fallback);
    }
}
