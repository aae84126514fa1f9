/*
 * Turns an array into a read-only list.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

/** Read-only lists of the given elements. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] elements) {
        // The list stays backed by the array, so writes to the array show through.
        return elements.length == 0 ? EmptyCollections.LIST : java.util.Collections.unmodifiableList(Arrays.asList(elements));
    }
}
