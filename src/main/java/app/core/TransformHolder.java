package app.core;

import java.util.Map;

/** Finds the destination filed under a request's key; the key itself when none is filed. */
public final class TransformHolder {
    public final Map<Object, Object> destinations;

    public TransformHolder(Map<Object, Object> destinations) {
        this.destinations = destinations;
    }

    public final Object resolve(Object key) {
        Object destination = this.destinations.get(key);
        return destination != null ? destination : key;
    }
}
