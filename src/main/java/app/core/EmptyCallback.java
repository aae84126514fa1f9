package app.core;

/** A callback with nothing to call. */
public final class EmptyCallback {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    private EmptyCallback() {
    }
}
