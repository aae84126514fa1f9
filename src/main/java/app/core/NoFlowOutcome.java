/*
 * Keeps one shared "no_flow" outcome, and OUTCOME is its only instance.
 */
package app.core;

/** The paywall outcome "no_flow". */
public final class NoFlowOutcome extends ItemTypeAdapter {
    public static final NoFlowOutcome OUTCOME = new NoFlowOutcome();

    private NoFlowOutcome() {
        super("no_flow", null);
    }
}
