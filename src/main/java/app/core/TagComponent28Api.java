package app.core;

/**
 * The type under which TagComponent28 is also registered.
 */
public interface TagComponent28Api {
}
