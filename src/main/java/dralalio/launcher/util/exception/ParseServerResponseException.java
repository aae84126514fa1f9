package dralalio.launcher.util.exception;

/** The launcher's server answered, but its response could not be turned into the expected object. */
public final class ParseServerResponseException extends ServerConnectionException {
    public ParseServerResponseException(String message, Throwable cause) {
        super(message, cause);
    }
}
