package app.core;

/**
 * The current state handed to a call.
 */
public interface CallInput {
}
