package app.core;

/** The outcome of a setup request; response code 0 means success. */
public final class SetupResult {
    public final int responseCode;
    public final String message;

    public SetupResult(int responseCode, String message) {
        this.responseCode = responseCode;
        this.message = message;
    }
}
