package app.core;

import android.util.LruCache;

/** A cache that keeps at most maxSize entries, evicting the least recently used. */
public final class BoundedCache extends LruCache<Object, Object> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }

    /** Kotlin's index assignment, cache[key] = value. */
    public final void set(Object key, Object value) {
        put(key, value);
    }
}
