package dralalio.launcher.shortcut;

/** A shortcut could not be created; reason 1 is a database error, 2 a missing shortcut. */
public final class ShortcutCreationException extends RuntimeException {
    public final int reason;

    public ShortcutCreationException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
