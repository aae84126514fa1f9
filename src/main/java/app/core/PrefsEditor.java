package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A preferences store's values while they are being changed, by key. Once frozen (handed back to
 * the store), any change fails.
 */
public final class PrefsEditor {
    public final LinkedHashMap<Object, Object> values;
    private boolean frozen;

    public PrefsEditor(Map<Object, Object> values) {
        this.values = new LinkedHashMap<>(values);
    }

    /** A copy of the values that later changes leave alone. */
    public final Map<Object, Object> snapshot() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public final void put(Object key, Object value) {
        markChanged();
        values.put(key, value);
    }

    /** Checks that the values may still change; call before changing values directly. */
    public final void markChanged() {
        if (frozen) {
            throw new IllegalStateException("Do not mutate preferences once returned to the store.");
        }
    }

    public final void freeze() {
        frozen = true;
    }
}
