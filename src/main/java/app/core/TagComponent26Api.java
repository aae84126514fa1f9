package app.core;

/**
 * The type under which TagComponent26 is also registered.
 */
public interface TagComponent26Api {
}
