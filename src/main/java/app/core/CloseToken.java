package app.core;

/** An outcome that is a failure: its cause, and whether it was handled. */
public final class CloseToken {
    public final Throwable cause;
    public final boolean handled;

    public CloseToken(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
