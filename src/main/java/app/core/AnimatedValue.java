package app.core;

/** A value that an animation moves; current() and getValue() read where it is now. */
public final class AnimatedValue {
    private volatile Object value;

    public AnimatedValue(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }

    public final Object current() {
        return value;
    }
}
