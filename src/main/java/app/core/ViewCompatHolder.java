package app.core;

import java.util.WeakHashMap;

/** Per-view tags kept weakly, so a view that goes away drops its entry. */
public final class ViewCompatHolder {
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewCompatHolder() {
    }
}
