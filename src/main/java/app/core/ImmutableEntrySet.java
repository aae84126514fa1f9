/*
 * An entry-set view of an ImmutableMap, backed by an array of entries. Iteration and copying go
 * through asList. Membership is decided by looking up the map instead of scanning the array, and
 * the reported size is the stored offset.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableCollection {
    public final transient Object[] entries;
    public final transient int offset;
    public final transient ImmutableMap map;

    public ImmutableEntrySet(ImmutableMap map, Object[] entries, int offset) {
        this.map = map;
        this.entries = entries;
        this.offset = offset;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        return this.asList().copyIntoArray(array);
    }

    @Override
    public final ImmutableList createEntryIterator() {
        return new EntryIterator(this);
    }

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry whose value is null never matches. Any other entry matches only when the
            // map holds an equal value for that key, so {k=v} is contained only if map.get(k)
            // equals v.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return this.asList().listIterator(0);
    }

    @Override
    public final int size() {
        // The size is the offset given at construction, not entries.length.
        return this.offset;
    }
}
