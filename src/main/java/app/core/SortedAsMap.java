package app.core;

import java.util.SortedMap;

/** A ListMultimap kept in a sorted map, seen as a map in its order. */
public class SortedAsMap extends AsMap {
    public SortedAsMap(ListMultimap owner, SortedMap map) {
        super(owner, map);
    }
}
