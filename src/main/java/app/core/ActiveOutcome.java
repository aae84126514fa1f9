/*
 * Provides one shared outcome labelled "active"; the private constructor prevents other instances.
 */
package app.core;

/** The paywall outcome "active". */
public final class ActiveOutcome extends ItemTypeAdapter {
    public static final ActiveOutcome OUTCOME = new ActiveOutcome();

    private ActiveOutcome() {
        super("active", null);
    }
}
