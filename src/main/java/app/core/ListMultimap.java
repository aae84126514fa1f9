/*
 * Multimap that keeps list-valued collections in a caller-supplied map, which must start empty.
 * Key-set and asMap views follow the map's ordering, and new value lists come from
 * collectionSupplier, which must be assigned before createCollection runs.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class ListMultimap extends MapBackedMultimap implements Serializable {
    public transient int totalSize;
    public transient ArrayListSupplier collectionSupplier;
    public final transient Map map;

    public ListMultimap(Map map) {
        super(0);
        // A non-empty map is rejected, so a size count of zero matches the contents without
        // scanning.
        ArgumentChecks.checkArgument(map.isEmpty());
        this.map = map;
    }

    @Override
    public final Set createKeySet() {
        Map map = this.map;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap;
        // swapping the tests would never build the navigable view.
        if (map instanceof NavigableMap) {
            return new NavigableKeySet(this, (NavigableMap) map);
        }
        if (map instanceof SortedMap) {
            return new SortedKeySet(this, (SortedMap) map);
        }
        return new KeySet(this, map);
    }

    @Override
    public final Map createAsMap() {
        Map map = this.map;
        if (map instanceof NavigableMap) {
            return new NavigableAsMap(this, (NavigableMap) map);
        }
        if (map instanceof SortedMap) {
            return new SortedAsMap(this, (SortedMap) map);
        }
        return new AsMap(this, map);
    }

    public final void clear() {
        Map map = this.map;
        // Each value collection is emptied before the map is cleared, so any reference still held
        // to one also ends up empty, and then the size count is reset.
        for (Collection collection : (Collection<Collection>) map.values()) {
            collection.clear();
        }
        map.clear();
        this.totalSize = 0;
    }

    public final Collection createCollection() {
        // The supplier's result is cast to List, so it must produce lists.
        return (List) this.collectionSupplier.get();
    }
}
