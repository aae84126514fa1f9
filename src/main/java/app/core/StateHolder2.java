package app.core;

import java.util.HashMap;

/**
 * Holds the current reply group entry and the snapshot last taken of it; provided maps keys (such
 * as StateKey.INSTANCE) to the values provided to this holder.
 */
public final class StateHolder2 {
    public final HashMap<Object, Object> provided = new HashMap<>();
    public PreferenceHolder replyGroup;
    public Snapshot cachedSnapshot;
}
