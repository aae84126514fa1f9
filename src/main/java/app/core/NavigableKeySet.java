package app.core;

import java.util.NavigableMap;

/** The keys of a ListMultimap kept in a navigable map, in its order. */
public class NavigableKeySet extends SortedKeySet {
    public NavigableKeySet(ListMultimap owner, NavigableMap map) {
        super(owner, map);
    }
}
