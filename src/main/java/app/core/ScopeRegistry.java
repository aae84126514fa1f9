package app.core;

import java.util.concurrent.ConcurrentHashMap;

/** The registry's scopes: the root scope and any opened by id. */
public final class ScopeRegistry {
    public final Koin koin;
    public final Scope rootScope;
    public final ConcurrentHashMap<String, Scope> scopes = new ConcurrentHashMap<>();

    public ScopeRegistry(Koin koin) {
        this.koin = koin;
        this.rootScope = new Scope(NamedScopes.rootScopeQualifier, "_root_", true, koin);
        this.scopes.put(this.rootScope.id, this.rootScope);
    }

    /** The scope with this id, opened under the qualifier when there is none yet. */
    public Scope getOrCreateScope(String id, Qualifier qualifier) {
        return this.scopes.computeIfAbsent(id, key -> {
            Scope scope = new Scope(qualifier, key, false, this.koin);
            scope.linkTo(this.rootScope);
            return scope;
        });
    }

    public void deleteScope(String id) {
        Scope scope = this.scopes.remove(id);
        if (scope != null && !scope.isRoot) {
            scope.close();
        }
    }
}
