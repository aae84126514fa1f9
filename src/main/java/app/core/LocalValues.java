package app.core;

import java.util.HashMap;
import java.util.Map;

/** The composition local values provided where a composable runs. */
public final class LocalValues {
    public static final LocalValues EMPTY = new LocalValues(new HashMap<>());

    public final Map<Object, Object> values;

    public LocalValues(Map<Object, Object> values) {
        this.values = values;
    }

    /** The value provided for key, else the key's default. */
    public Object get(Object key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        if (key instanceof CompositionLocalKey) {
            return ((CompositionLocalKey) key).defaultValue();
        }
        return key instanceof ProvidableLocal ? ((ProvidableLocal) key).defaultValue() : null;
    }

    /** These values with one more provided. */
    public LocalValues with(Object key, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new LocalValues(copy);
    }
}
