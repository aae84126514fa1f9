package app.core;

/** Attaches components to their lifecycle. */
public final class ComponentLifecycle {
    private ComponentLifecycle() {
    }

    public static void attach(ComponentState state) {
        state.attached = true;
    }
}
