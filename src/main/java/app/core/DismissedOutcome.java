/*
 * The single shared paywall outcome named "dismissed".
 */
package app.core;

/** The paywall outcome "dismissed". */
public final class DismissedOutcome extends ItemTypeAdapter {
    public static final DismissedOutcome OUTCOME = new DismissedOutcome();

    /**
     * Private, so OUTCOME stays the only instance.
     */
    private DismissedOutcome() {
        super("dismissed", null);
    }
}
