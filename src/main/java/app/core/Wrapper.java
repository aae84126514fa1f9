package app.core;

/** Holds one value for the registry: ComponentFactory case 8 wraps a Factory in it. */
public final class Wrapper {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}
