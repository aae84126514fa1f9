package app.core;

/** A purchase that failed with the given error. */
public final class PurchaseError extends PreferencesHolder {
    public final Throwable error;

    public PurchaseError(Throwable error) {
        super(2);
        this.error = error;
    }

    @Override
    public final String toString() {
        return "PurchaseError(error=" + error + ")";
    }
}
