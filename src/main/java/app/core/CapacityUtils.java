package app.core;

import java.util.Collection;

/** The capacity to presize a collection with: the size of a Collection, else the default. */
public final class CapacityUtils {
    private CapacityUtils() {
    }

    public static int sizeHint(Iterable source, int defaultSize) {
        return source instanceof Collection ? ((Collection) source).size() : defaultSize;
    }

    public static int collectionSizeOrDefault(Iterable source, int defaultSize) {
        return sizeHint(source, defaultSize);
    }

    public static int mapCapacity(Iterable source, int defaultSize) {
        return sizeHint(source, defaultSize);
    }

    public static int idealCapacity(Iterable source, int defaultSize) {
        return sizeHint(source, defaultSize);
    }
}
