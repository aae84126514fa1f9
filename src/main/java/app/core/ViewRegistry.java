package app.core;

import java.util.WeakHashMap;

/** Views with something registered for them, weakly held. */
public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {
    }
}
