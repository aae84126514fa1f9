package app.core;

/**
 * The type under which TagComponent19 is also registered.
 */
public interface TagComponent19Api {
}
