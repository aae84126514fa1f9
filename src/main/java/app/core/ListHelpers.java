package app.core;

import java.util.List;

/** List helpers. */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(List list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
