package app.core;

/** The status of a billing query: its response code and debug message. */
public final class ResultStatus {
    public final int responseCode;
    public final String debugMessage;

    public ResultStatus(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
