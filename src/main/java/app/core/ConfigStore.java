package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The remotely configured values (feature switches, reward days...), by key. A key with no value,
 * or any key while the store is disabled, reads as null, so callers fall back to their defaults.
 */
public final class ConfigStore {
    public final Map<String, Object> values = new ConcurrentHashMap<>();
    public volatile boolean enabled = true;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void put(String key, Object value) {
        values.put(key, value);
    }

    public final Boolean getBoolean(String key) {
        Object value = enabled ? values.get(key) : null;
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public final Integer getInt(String key) {
        Object value = enabled ? values.get(key) : null;
        return value instanceof Number ? ((Number) value).intValue() : null;
    }
}
