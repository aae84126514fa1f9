package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** A snapshot of preferences that can be changed; a null value removes the key. */
public final class MutablePrefs {
    private final Map<PrefKey, Object> values;

    public MutablePrefs(Map<PrefKey, Object> values) {
        this.values = new LinkedHashMap<>(values);
    }

    public final Object get(PrefKey key) {
        return values.get(key);
    }

    public final void set(PrefKey key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public final Map asMap() {
        return java.util.Collections.unmodifiableMap(values);
    }
}
