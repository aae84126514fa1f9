/*
 * Holds one shared empty map; Collections.emptyMap rejects any attempt to modify it.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

/** The shared empty map. */
public final class EmptyMaps {
    public static final Map EMPTY = Collections.emptyMap();

    private EmptyMaps() {
    }
}
