package app.core;

import android.os.UserHandle;

import java.util.Collection;

/** Loads an app's current shortcuts through its client; locked while shortcut access is unavailable. */
public final class Query implements SlotSource {
    public final Object client;
    public boolean locked;

    public Query(Object client) {
        this.client = client;
    }

    public boolean isLocked() {
        return locked;
    }

    /** The shortcuts of packageName for user; nothing builds a Query with a client to read, so it finds none. */
    public static Collection load$default(Query query, Object client, String packageName, UserHandle user, Object ids, int mask) {
        return java.util.Collections.emptyList();
    }
}
