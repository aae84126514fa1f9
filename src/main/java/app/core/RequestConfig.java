package app.core;

/**
 * The request a ManagedResource was opened for.
 */
public class RequestConfig {
}
