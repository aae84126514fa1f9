/*
 * One shared ItemTypeAdapter for the paywall outcome "unsupported"; the private constructor keeps
 * OUTCOME the only instance.
 */
package app.core;

/** The paywall outcome "unsupported". */
public final class UnsupportedOutcome extends ItemTypeAdapter {
    public static final UnsupportedOutcome OUTCOME = new UnsupportedOutcome();

    private UnsupportedOutcome() {
        super("unsupported", null);
    }
}
