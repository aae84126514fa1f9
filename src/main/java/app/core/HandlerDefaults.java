/*
 * Holds a single SharedHandler, created once when the class loads.
 */
package app.core;

/** Default handlers. */
public final class HandlerDefaults {
    public static final SharedHandler SHARED = new SharedHandler();

    private HandlerDefaults() {
    }
}
