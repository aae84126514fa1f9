package app.core;

/** Thrown when text does not hold an instant. */
public final class InstantParseException extends IllegalArgumentException {
    public InstantParseException(String message) {
        super(message);
    }
}
