package app.core;

import java.util.Set;

/** A request to bring the stored shortcuts of some packages up to date. */
public final class RefreshData {
    public final Object entryFactory;
    public final Set packages;
    public final Object shortcutSource;
    public final Object scope;
    public final Object userResolver;
    /** Rewrites matched records even when nothing changed. */
    public final boolean force;

    public RefreshData(Object entryFactory, Set packages, Object shortcutSource, Object scope, Object userResolver, boolean force) {
        this.entryFactory = entryFactory;
        this.packages = packages;
        this.shortcutSource = shortcutSource;
        this.scope = scope;
        this.userResolver = userResolver;
        this.force = force;
    }
}
