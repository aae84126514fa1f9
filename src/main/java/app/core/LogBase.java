package app.core;

/**
 * Base of the log batches sent for upload.
 */
public abstract class LogBase {
}
