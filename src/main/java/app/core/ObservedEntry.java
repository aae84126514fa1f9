package app.core;

import java.util.Map;

/**
 * An observed value: its current key, a version count and the observers filed under the key in
 * registry. Subclasses say how a change is dispatched to them.
 */
public abstract class ObservedEntry {
    public final Map registry;
    public Object value;
    public int count;
    public Collector observers;

    public ObservedEntry(Map registry) {
        this.registry = registry;
    }

    public abstract void dispatch(Object change, int version, Object key, Collector observers);
}
