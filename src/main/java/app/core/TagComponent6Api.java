package app.core;

/**
 * The type under which TagComponent6 is also registered.
 */
public interface TagComponent6Api {
}
