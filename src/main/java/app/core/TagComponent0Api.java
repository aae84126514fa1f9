package app.core;

/**
 * The type under which TagComponent0 is also registered.
 */
public interface TagComponent0Api {
}
