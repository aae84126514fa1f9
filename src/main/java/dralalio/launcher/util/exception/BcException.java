package dralalio.launcher.util.exception;

/**
 * The connection to the billing service could not be made.
 */
public final class BcException extends Exception {
    public BcException(String message) {
        super(message);
    }
}
