/*
 * Offers the one ScopeValues instance that holds nothing; the private constructor keeps it single.
 */
package app.core;

/** Scope values holding nothing. */
public final class EmptyScopeValues implements ScopeValues {
    public static final EmptyScopeValues INSTANCE = new EmptyScopeValues();

    private EmptyScopeValues() {
    }
}
