package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The themes' stored values, by key, and the listeners told of changes. */
public final class ThemeStorage {
    public final Map<String, Object> values = new LinkedHashMap<>();
    public final CopyOnWriteArrayList<ChangeCallback> listeners = new CopyOnWriteArrayList<>();

    public synchronized Object get(String key) {
        return this.values.get(key);
    }

    public void put(String key, Object value, boolean notify) {
        synchronized (this) {
            this.values.put(key, value);
        }
        if (notify) {
            for (ChangeCallback listener : this.listeners) {
                listener.onChanged();
            }
        }
    }
}
