package app.core;

/** A purchase error told to the user: the message, and whether trying again may help. */
public final class ErrorDescription {
    public final CharSequence message;
    public final boolean canRetry;

    public ErrorDescription(CharSequence message, boolean canRetry) {
        this.message = message;
        this.canRetry = canRetry;
    }
}
