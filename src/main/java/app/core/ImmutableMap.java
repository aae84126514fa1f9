package app.core;

/** A map fixed at construction; keys and values alternate in keysAndValues. */
public final class ImmutableMap {
    public final Object[] keysAndValues;
    public final int size;

    public ImmutableMap(Object[] keysAndValues, int size) {
        this.keysAndValues = keysAndValues;
        this.size = size;
    }

    /** The value of key, or null when the map has no such key. */
    public Object get(Object key) {
        for (int i = 0; i < size; i++) {
            if (keysAndValues[2 * i].equals(key)) {
                return keysAndValues[2 * i + 1];
            }
        }
        return null;
    }
}
