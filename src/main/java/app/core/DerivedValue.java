package app.core;

/** A value worked out from its source each time it is read. */
public final class DerivedValue {
    public final Object source;

    public DerivedValue(Object source) {
        this.source = source;
    }
}
