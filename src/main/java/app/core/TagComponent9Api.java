package app.core;

/**
 * The type under which TagComponent9 is also registered.
 */
public interface TagComponent9Api {
}
