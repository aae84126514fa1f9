package app.core;

/** A state that always holds the same boolean. */
public final class FixedBooleanState implements ReadableState {
    public final boolean value;

    public FixedBooleanState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
