package app.core;

import java.util.Collection;

/** Size hints for building lists. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
