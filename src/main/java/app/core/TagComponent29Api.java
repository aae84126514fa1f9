package app.core;

/**
 * The type under which TagComponent29 is also registered.
 */
public interface TagComponent29Api {
}
