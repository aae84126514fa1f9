/*
 * Looks up one dependency on demand, choosing its type by the kind given at construction.
 */
package app.core;

/** Resolves one dependency of a KoinComponent from the root scope: 24 shortcuts, 25 icon density, 26 mark-as-read actions. */
public final class DependencyLambda implements ValueProvider {
    public final Object target;
    public final int kind;

    public DependencyLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object provide() {
        // The root scope is fetched on each call; a target that is no KoinComponent throws
        // ClassCastException here.
        Scope root = (Scope) ((KoinComponent) target).getKoin().scopeRegistry.rootScope;
        switch (kind) {
            case 24:
                return root.resolve(TypeRef.of(LauncherShortcutManager.class), null, null);
            case 25:
                return root.resolve(TypeRef.of(IconDensityProvider.class), null, null);
            case 26:
                return root.resolve(TypeRef.of(ActionProvider.class), null, null);
            default:
                // Any other kind fails on every call instead of returning null.
                throw new IllegalArgumentException("No dependency of kind " + kind);
        }
    }
}
