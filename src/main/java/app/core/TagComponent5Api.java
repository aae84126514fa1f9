package app.core;

/**
 * The type under which TagComponent5 is also registered.
 */
public interface TagComponent5Api {
}
