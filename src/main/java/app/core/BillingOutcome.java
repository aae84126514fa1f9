package app.core;

/**
 * The result of a billing call: responseCode 0 is success; debugMessage says what went wrong.
 */
public final class BillingOutcome {
    public final int responseCode;
    public final String debugMessage;

    public BillingOutcome(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public final String toString() {
        return "Response Code: " + this.responseCode + ", Debug Message: " + this.debugMessage;
    }
}
