package app.core;

/** Told of each value StateDispatcher sets; it keeps the last one. */
public final class DispatchCallback {
    public final int kind;
    public Object last;

    public DispatchCallback(int kind) {
        this.kind = kind;
    }

    public void onDispatched(Object value) {
        this.last = value;
    }
}
