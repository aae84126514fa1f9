package app.core;

/** How the user closed a disclosure or selection sheet. */
public enum DisclosureResult {
    POSITIVE,
    NEGATIVE,
    NEUTRAL;

    /** Accepting a disclosure is pressing its positive button. */
    public static final DisclosureResult ACCEPTED = POSITIVE;
}
