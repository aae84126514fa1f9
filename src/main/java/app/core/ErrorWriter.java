package app.core;

/**
 * A target that an ErrorResult writes to.
 */
public interface ErrorWriter {
}
