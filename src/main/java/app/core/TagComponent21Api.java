package app.core;

/**
 * The type under which TagComponent21 is also registered.
 */
public interface TagComponent21Api {
}
