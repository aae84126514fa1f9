package dralalio.launcher.util.exception;

/** A value could not be stored in, or read from, a database entity. */
public final class EntityException extends Exception {
    public EntityException(String message, Throwable cause) {
        super(message, cause);
    }
}
