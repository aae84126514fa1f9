/*
 * Start and stop hooks that implementers may override; both default to doing nothing.
 */
package app.core;

public interface Callbacks {
    default void onStart() {
        return;
    }

    default void onStop() {
        return;
    }
}
