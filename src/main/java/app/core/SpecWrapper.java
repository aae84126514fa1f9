package app.core;

/** Wraps the property that a field spec reads and writes. */
public final class SpecWrapper {
    public final Object property;

    public SpecWrapper(Object property) {
        this.property = property;
    }
}
