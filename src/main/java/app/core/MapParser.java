package app.core;

import java.util.Map;

/** Reads a stored map. */
public final class MapParser {
    private MapParser() {
    }

    /** The stored value as a map; null when nothing usable is stored. */
    public static Map parse(Object value) {
        return value instanceof Map ? (Map) value : null;
    }
}
