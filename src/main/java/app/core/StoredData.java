package app.core;

/** A value as it is stored, with its key and the time it was written (either may be null). */
public final class StoredData {
    public final Object value;
    public final Object key;
    public final Object time;

    public StoredData(Object value, Object key, Object time) {
        this.value = value;
        this.key = key;
        this.time = time;
    }
}
