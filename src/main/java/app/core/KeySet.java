/*
 * Shows the keys of a ListMultimap's backing map as a set. Size and iteration read the map
 * directly. Removal, through the set or its iterator, takes the key's list out of the map, lowers
 * the owner's totalSize by the list's length and clears the list, so the multimap's count stays in
 * step.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** The keys of a ListMultimap; removing a key drops its values. */
public class KeySet extends AbstractSet {
    public final ListMultimap owner;
    public final Map map;

    public KeySet(ListMultimap owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Iterator iterator() {
        Iterator<Map.Entry> entries = map.entrySet().iterator();
        return new Iterator() {
            Map.Entry last;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                last = entries.next();
                return last.getKey();
            }

            @Override
            public void remove() {
                // The list is read before the entry goes, and remove needs a prior next, since
                // last is null until then; a key holding 3 values takes 3 off totalSize before its
                // list is cleared.
                Collection values = (Collection) last.getValue();
                entries.remove();
                owner.totalSize -= values.size();
                values.clear();
            }
        };
    }

    @Override
    public boolean remove(Object key) {
        return removeValues(owner, map, key) != null;
    }

    /** Drops the key's values from map, keeping the owner's count; null when the key had none. */
    static Collection removeValues(ListMultimap owner, Map map, Object key) {
        // A key with no entry gives null and leaves totalSize as it was; remove(Object) turns that
        // null into false.
        Collection values = (Collection) map.remove(key);
        if (values != null) {
            owner.totalSize -= values.size();
            values.clear();
        }
        return values;
    }
}
