package app.core;

/**
 * The type under which TagComponent23 is also registered.
 */
public interface TagComponent23Api {
}
