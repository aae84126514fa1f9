package app.core;

import java.util.WeakHashMap;

/** The window insets known for each view, kept while the view lives. */
public final class InsetsHolder {
    public static final WeakHashMap VIEW_CACHE = new WeakHashMap();

    private InsetsHolder() {
    }
}
