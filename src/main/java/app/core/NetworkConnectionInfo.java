package app.core;

/**
 * The network a logged event was sent over.
 */
public abstract class NetworkConnectionInfo {
}
