package app.core;

import java.util.Map;
import java.util.Set;

/** A multimap kept in a map from each key to its values; the key set and map views are made once. */
public abstract class MapBackedMultimap {
    public final int kind;
    private transient Set keySet;
    private transient Map asMap;

    public MapBackedMultimap(int kind) {
        this.kind = kind;
    }

    public abstract Set createKeySet();

    public abstract Map createAsMap();

    public Set keySet() {
        return keySet == null ? keySet = createKeySet() : keySet;
    }

    public Map asMap() {
        return asMap == null ? asMap = createAsMap() : asMap;
    }
}
