package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The fonts that failed to load, so they are not tried again; keeps at most maxSize entries. */
public final class FailureCache {
    private final int maxSize;
    private final LinkedHashMap<Object, Object> entries;

    public FailureCache(int maxSize) {
        this.maxSize = maxSize;
        this.entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > FailureCache.this.maxSize;
            }
        };
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public Object put(Object key, Object value) {
        return entries.put(key, value);
    }
}
