package app.core;

import java.util.NavigableMap;

/** A ListMultimap kept in a navigable map, seen as a map in its order. */
public class NavigableAsMap extends SortedAsMap {
    public NavigableAsMap(ListMultimap owner, NavigableMap map) {
        super(owner, map);
    }
}
