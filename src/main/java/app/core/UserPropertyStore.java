package app.core;

/** Where user properties for analytics are written. */
public interface UserPropertyStore {
    void put(String name, String value);
}
