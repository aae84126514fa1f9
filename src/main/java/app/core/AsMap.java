package app.core;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** A ListMultimap seen as a map from each key to its values; removing a key drops its values. */
public class AsMap extends AbstractMap {
    public final ListMultimap owner;
    public final Map map;

    public AsMap(ListMultimap owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public Set entrySet() {
        return Collections.unmodifiableMap(map).entrySet();
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Object remove(Object key) {
        return KeySet.removeValues(owner, map, key);
    }

    @Override
    public void clear() {
        owner.clear();
    }
}
