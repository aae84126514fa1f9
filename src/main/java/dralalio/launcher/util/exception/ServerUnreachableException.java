package dralalio.launcher.util.exception;

/** The launcher's server could not be reached at all, for example with no network. */
public class ServerUnreachableException extends ServerConnectionException {
    public ServerUnreachableException() {
        super();
    }

    public ServerUnreachableException(String message, Throwable cause) {
        super(message, cause);
    }
}
