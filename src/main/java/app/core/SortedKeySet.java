package app.core;

import java.util.SortedMap;

/** The keys of a ListMultimap kept in a sorted map, in its order. */
public class SortedKeySet extends KeySet {
    public SortedKeySet(ListMultimap owner, SortedMap map) {
        super(owner, map);
    }
}
