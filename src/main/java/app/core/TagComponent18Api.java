package app.core;

/**
 * The type under which TagComponent18 is also registered.
 */
public interface TagComponent18Api {
}
