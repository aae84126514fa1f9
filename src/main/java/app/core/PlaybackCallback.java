package app.core;

/**
 * A chainable element: folds an operation over its parts in order, and asks a predicate of them.
 */
public interface PlaybackCallback {
    /** Runs operation(accumulated, part) over each part in order, starting from initial. */
    Object apply(SuspendBlock operation, Object initial);

    /** Whether every part satisfies the predicate. */
    boolean matches(Action predicate);
}
