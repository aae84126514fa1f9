package app.core;

/**
 * Loads data for one request.
 */
public interface Fetcher {
}
