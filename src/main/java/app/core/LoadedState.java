package app.core;

/** A loaded value and the kind of load that produced it. */
public final class LoadedState {
    public final Object value;
    public final int kind;

    public LoadedState(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
