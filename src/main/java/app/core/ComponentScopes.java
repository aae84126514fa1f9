package app.core;

public final class ComponentScopes {
    private ComponentScopes() {
    }

    /** The scope of a component (an activity, view or screen), as BindingRegistrar.scopeOf gives it. */
    public static Scope scopeOf(Object component) {
        return BindingRegistrar.scopeOf(component);
    }
}
