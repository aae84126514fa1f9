package app.core;

/** A value that can be read and replaced. */
public final class MutableValue {
    private volatile Object value;

    public MutableValue(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }
}
