/*
 * A thin wrapper over a LinkedHashMap, so entries iterate in the order they were first put.
 */
package app.core;

import java.util.LinkedHashMap;

/** The entries describing one node, by key. */
public final class StateMap {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    /**
     * Returns null both for a missing key and for a key stored with null; containsKey tells them
     * apart.
     */
    public Object get(Object key) {
        return this.entries.get(key);
    }

    public boolean containsKey(Object key) {
        return this.entries.containsKey(key);
    }

    public void put(Object key, Object value) {
        this.entries.put(key, value);
    }
}
