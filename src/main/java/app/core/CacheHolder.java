package app.core;

/** What a factory is asked to build in: the registry, the scope and the caller's parameters. */
public final class CacheHolder {
    public final Koin koin;
    public final Scope scope;
    public final Object parameters;

    public CacheHolder(Koin koin, Scope scope, Object parameters) {
        this.koin = koin;
        this.scope = scope;
        this.parameters = parameters;
    }
}
