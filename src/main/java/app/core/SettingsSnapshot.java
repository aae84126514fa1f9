/*
 * Holds a read-only copy of a settings map; later edits to the source map don't show through.
 */
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A fixed copy of key-value settings. */
public final class SettingsSnapshot {
    public final Map<String, Object> values;

    public SettingsSnapshot(Map<String, Object> values) {
        // LinkedHashMap keeps the source's iteration order.
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }
}
