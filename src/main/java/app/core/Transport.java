package app.core;

/**
 * Carries the results of a remote service call back to the caller.
 */
public interface Transport {
}
