package dralalio.launcher.util.exception;

/**
 * The launcher's server answered a request with an HTTP error; message() is the error text of the
 * response body.
 */
public final class HttpException extends ServerConnectionException {
    public final int statusCode;
    private final String errorMessage;

    public HttpException(int statusCode, String errorMessage) {
        super("HTTP " + statusCode + (errorMessage != null ? ": " + errorMessage : ""), null);
        this.statusCode = statusCode;
        this.errorMessage = errorMessage;
    }

    public String message() {
        return errorMessage;
    }
}
