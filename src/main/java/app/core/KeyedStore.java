/*
 * Declares size, count, entry map, clearing and backing-store access for a keyed store.
 */
package app.core;

import java.util.Map;

public interface KeyedStore {
    int getSize();

    void clear();

    int getCount();

    Map getEntries();

    Action getStore();
}
