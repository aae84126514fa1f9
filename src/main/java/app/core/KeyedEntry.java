package app.core;

/**
 * An entry under an int key and an optional object key; entries with an object key group by both.
 */
public final class KeyedEntry {
    public final int key;
    public final Object objectKey;

    public KeyedEntry(int key, Object objectKey) {
        this.key = key;
        this.objectKey = objectKey;
    }
}
