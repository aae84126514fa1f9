package app.core;

/** A failure reported to a FailureCallback. */
public final class ErrorEvent {
    public final Exception error;

    public ErrorEvent(Exception error) {
        this.error = error;
    }
}
