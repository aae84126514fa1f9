package app.core;

/** Owns a component whose store is read by a suspend lambda. */
public final class ComponentStoreOwner {
    public Object component;

    public ComponentStoreOwner(Object component) {
        this.component = component;
    }
}
