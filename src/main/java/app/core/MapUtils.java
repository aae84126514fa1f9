/*
 * Builds read-only maps. copyOf snapshots a map into the smallest unmodifiable form that fits it,
 * its three aliases delegate to it, and readOnly wraps the map without copying.
 */
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    /** An unmodifiable copy keeping the entries' order; later changes to the source don't show. */
    public static <K, V> Map<K, V> copyOf(Map<K, V> map) {
        // Example: an empty map gives the shared empty map, one entry gives a singleton, and two
        // entries reach the default case and are copied into a LinkedHashMap.
        switch (map.size()) {
            case 0:
                return Collections.emptyMap();
            case 1: {
                Map.Entry<K, V> entry = map.entrySet().iterator().next();
                return Collections.singletonMap(entry.getKey(), entry.getValue());
            }
            default:
                return Collections.unmodifiableMap(new LinkedHashMap<>(map));
        }
    }

    public static <K, V> Map<K, V> toImmutableMap(Map<K, V> map) {
        return copyOf(map);
    }

    public static <K, V> Map<K, V> toImmutable(Map<K, V> map) {
        return copyOf(map);
    }

    public static <K, V> Map<K, V> readOnlyCopy(Map<K, V> map) {
        return copyOf(map);
    }

    /** A read-only view of the map. */
    public static <K, V> Map<K, V> readOnly(Map<K, V> map) {
        // Unlike copyOf, this view shows any later changes made to the source.
        return Collections.unmodifiableMap(map);
    }
}
