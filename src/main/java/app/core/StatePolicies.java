/*
 * Shares one default StatePolicy, which compares values with Objects.equals.
 */
package app.core;

/** State policies. */
public final class StatePolicies {
    public static final StatePolicy DEFAULT = new StatePolicy();

    private StatePolicies() {
    }
}
