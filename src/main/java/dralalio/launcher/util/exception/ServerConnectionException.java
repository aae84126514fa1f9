package dralalio.launcher.util.exception;

/** A request to the launcher's server failed. */
public class ServerConnectionException extends Exception {
    public ServerConnectionException() {
        super();
    }

    public ServerConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
