package app.core;

/** The paywall outcome "allowed". */
public final class AllowedOutcome extends ItemTypeAdapter {
    /**
     * The one shared instance, since the private constructor allows no others.
     */
    public static final AllowedOutcome OUTCOME = new AllowedOutcome();

    private AllowedOutcome() {
        super("allowed", null);
    }
}
