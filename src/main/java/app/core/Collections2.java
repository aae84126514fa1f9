package app.core;

import java.util.Collections;
import java.util.Map;

/** Map helpers as Kotlin's collections give them. */
public final class Collections2 {
    private Collections2() {
    }

    /** A read-only view of the map. */
    public static Map toUnmodifiable(Map map) {
        return Collections.unmodifiableMap(map);
    }

    /** The initial capacity of a hash map that holds the given number of entries without growing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }
}
