package app.core;

/** Keys listeners are registered under. */
public final class ListenerKeys {
    public static final Object DEFAULT_KEY = new Object();

    private ListenerKeys() {
    }
}
