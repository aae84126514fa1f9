/*
 * Holds one shared, read-only empty list that callers reuse instead of allocating.
 */
package app.core;

import java.util.Collections;
import java.util.List;

/** Shared empty collections. */
public final class Empties {
    public static final List LIST = Collections.emptyList();

    private Empties() {
    }
}
