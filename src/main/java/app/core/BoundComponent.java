package app.core;

/**
 * The component made once per process from its module; value is the module it was made from.
 */
public final class BoundComponent {
    public final Object value;

    public BoundComponent(Object module) {
        this.value = module;
    }
}
