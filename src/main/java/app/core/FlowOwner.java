package app.core;

/**
 * Owns a lifecycle whose state changes are reported to observers.
 */
public interface FlowOwner {
}
