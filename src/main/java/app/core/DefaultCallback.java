package app.core;

/** The callback a track picker starts with: it is told of nothing. */
public final class DefaultCallback {
    public static final DefaultCallback INSTANCE = new DefaultCallback();

    private DefaultCallback() {
    }
}
