package app.core;

import android.util.LruCache;

import java.util.ArrayList;

/** A cache that keeps at most maxSize entries, evicting the least recently used. */
public final class BoundedCache extends LruCache<Object, Object> {
    /** Samples kept in order of arrival, with the sort state and hit counts that go with them. */
    public final ArrayList entries = new ArrayList();
    public int lastIndex = -1;
    public int hits;
    public int misses;

    public BoundedCache(int maxSize) {
        super(maxSize);
    }

    /** Kotlin's index assignment, cache[key] = value. */
    public final void set(Object key, Object value) {
        put(key, value);
    }
}
