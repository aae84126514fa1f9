package app.core;

/** The paywall outcome when the offers failed to load: outcome with the reason as its detail. */
public final class LoadFailedOutcome extends ItemTypeAdapter {
    public LoadFailedOutcome(String outcome, String reason) {
        super(outcome, reason);
    }
}
