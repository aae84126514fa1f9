package app.core;

/**
 * A player report that carries no error: a network failure that is being retried is reported as
 * this instead of the error itself.
 */
public final class NoError extends ErrorInfo implements PlayerState {
    public static final NoError INSTANCE = new NoError();

    private NoError() {
        super(null, 0, 0);
    }
}
