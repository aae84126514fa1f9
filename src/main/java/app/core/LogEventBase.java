package app.core;

/**
 * Base of one logged event.
 */
public abstract class LogEventBase {
}
