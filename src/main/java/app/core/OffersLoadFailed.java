package app.core;

/** The paywall's offers failed to load with error. */
public final class OffersLoadFailed implements FlowResult {
    public final Exception error;

    public OffersLoadFailed(Exception error) {
        this.error = error;
    }
}
