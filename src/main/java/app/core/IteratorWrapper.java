/*
 * Gives read-only views of lists: writing through a view throws, while later changes to the
 * wrapped list still show.
 */
package app.core;

import java.util.Collections;
import java.util.List;

/** Read-only views of lists. */
public final class IteratorWrapper {
    private IteratorWrapper() {
    }

    public static List wrap(List list) {
        return Collections.unmodifiableList(list);
    }
}
