/*
 * Keeps a LinkedHashMap copy of the given preference values in the given map's iteration order;
 * getValues returns that live copy.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The stored preference values, by PreferenceKey. */
public final class ValueMapHolder {
    private final Map<PreferenceKey, Object> values;

    public ValueMapHolder(Map<PreferenceKey, Object> values) {
        this.values = new LinkedHashMap<>(values);
    }

    public Map<PreferenceKey, Object> getValues() {
        return this.values;
    }
}
