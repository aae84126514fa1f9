/*
 * One shared instance; the private constructor allows no other.
 */
package app.core;

/** The paywall outcome "canceled". */
public final class CanceledOutcome extends ItemTypeAdapter {
    public static final CanceledOutcome OUTCOME = new CanceledOutcome();

    private CanceledOutcome() {
        super("canceled", null);
    }
}
