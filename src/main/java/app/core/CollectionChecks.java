/*
 * Static only; failEmpty always throws NoSuchElementException for a lookup on an empty collection.
 */
package app.core;

import java.util.NoSuchElementException;

/** Failures of collection lookups. */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void failEmpty() {
        throw new NoSuchElementException("Collection is empty.");
    }
}
