package app.core;

/**
 * The type under which TagComponent4 is also registered.
 */
public interface TagComponent4Api {
}
