package app.core;

/** Resolves a class from a scope so its instance is built now, and yields that scope's registry. */
public final class ComponentResolver {
    private ComponentResolver() {
    }

    public static Koin resolve(Class type, Scope scope, Qualifier qualifier, Object parameters) {
        scope.get(ClassKeys.of(type), qualifier, parameters);
        return scope.koin;
    }
}
