package app.core;

import java.util.List;

/** What an item's category sheet works with: the usage breaker setting (a PrefsSource) and the items recorded as opened in it. */
public final class LauncherOptions {
    public final Object prefs;
    public final List store;

    public LauncherOptions(Object prefs, List store) {
        this.prefs = prefs;
        this.store = store;
    }
}
