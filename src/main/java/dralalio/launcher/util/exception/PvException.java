package dralalio.launcher.util.exception;

/**
 * A purchase that could not be verified; reason tells whether it failed or was only not completed.
 */
public final class PvException extends Exception {
    public final Reason reason;

    public PvException(String message, Reason reason) {
        super(message);
        this.reason = reason;
    }

    /** Why verification stopped. */
    public interface Reason {
        /** True when the purchase failed, false when it was only not completed. */
        boolean isError();
    }
}
