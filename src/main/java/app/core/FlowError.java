package app.core;

/** The paywall's flow ended in an error; error tells whether the user skipped and which purchase, if any. */
public final class FlowError implements FlowResult {
    public final Failure error;

    public FlowError(Failure error) {
        this.error = error;
    }

    public static final class Failure {
        public final Purchase purchase;
        public final boolean skipped;

        public Failure(Purchase purchase, boolean skipped) {
            this.purchase = purchase;
            this.skipped = skipped;
        }
    }
}
