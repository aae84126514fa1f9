package app.core;

import kotlin.reflect.KClass;

/** The registry scope composables take their dependencies from. */
public final class DependencyScope {
    public final Scope scope;

    public DependencyScope(Scope scope) {
        this.scope = scope;
    }

    public Object get(KClass type, Qualifier qualifier, Object parameters) {
        return scope.get(type, qualifier, parameters);
    }
}
