package app.core;

/** The started registry application: container holds its scopes. */
public final class DiApplication {
    public final Koin koin;
    public final ScopeRegistry container;

    public DiApplication(Koin koin) {
        this.koin = koin;
        this.container = koin.scopeRegistry;
    }
}
