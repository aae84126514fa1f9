/*
 * A suspending load of a value by key, with a refresh flag.
 */
package app.core;

public interface SuspendingLoader {
    /**
     * The continuation resumes the caller once the load finishes.
     */
    Object load(Object key, boolean refresh, kotlin.coroutines.Continuation continuation);
}
