package app.core;

/**
 * Takes values by key.
 */
public interface KeyValueStore {
    void put(String key, Object value);
}
