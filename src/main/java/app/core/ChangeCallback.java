package app.core;

/** Told that what it follows has changed. */
public interface ChangeCallback {
    void onChanged();

    /** The change with its new values; by default told as a plain change. */
    default void onChanged(Object values) {
        onChanged();
    }
}
