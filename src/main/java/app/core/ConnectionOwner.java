package app.core;

/**
 * Owner of the suspend function connect, re-entered with its saved ConnectionContinuation.
 */
public interface ConnectionOwner {
    Object connect(Object first, Object second, Object third, ConnectionContinuation state);
}
