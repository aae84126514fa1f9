package app.core;

/** A value (a Number) with the configuration it applies to. */
public final class NormalVector {
    public final Object value;
    public final Object config;

    public NormalVector(Object value, Object config) {
        this.value = value;
        this.config = config;
    }
}
