package app.core;

/** Thrown when a saved value of a kind that cannot be restored is restored. */
public final class RestoreNotSupportedException extends UnsupportedOperationException {
    public RestoreNotSupportedException() {
        super("Restoring this value is not supported");
    }
}
