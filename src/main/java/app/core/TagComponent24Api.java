package app.core;

/**
 * The type under which TagComponent24 is also registered.
 */
public interface TagComponent24Api {
}
