package app.core;

/**
 * Runs a suspend function whose saved state is a ContinuationState; resume re-enters it.
 */
public interface CoroutineOwner {
    Object resume(Object argument, boolean flag, ContinuationState state);
}
