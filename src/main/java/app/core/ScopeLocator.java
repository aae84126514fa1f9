package app.core;

/** Finds the registry scope of the composition: the one a host provides, else the registry's root scope. */
public final class ScopeLocator {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(
            () -> new DependencyScope(Koin.getInstance().getRootScope()));

    private ScopeLocator() {
    }

    public static DependencyScope current(Composer composer) {
        return (DependencyScope) composer.consume(LOCAL);
    }
}
