package app.core;

/**
 * The type under which TagComponent15 is also registered.
 */
public interface TagComponent15Api {
}
