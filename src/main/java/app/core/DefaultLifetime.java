package app.core;

import java.util.LinkedHashMap;

public final class DefaultLifetime {
    private DefaultLifetime() {
    }

    /** A new map that keeps insertion order. */
    public static LinkedHashMap newLinkedMap() {
        return new LinkedHashMap();
    }
}
