package app.core;

/**
 * The type under which TagComponent7 is also registered.
 */
public interface TagComponent7Api {
}
