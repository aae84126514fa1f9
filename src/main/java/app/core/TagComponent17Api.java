package app.core;

/**
 * The type under which TagComponent17 is also registered.
 */
public interface TagComponent17Api {
}
