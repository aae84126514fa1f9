package app.core;

/**
 * Marks something that observes; it has no members.
 */
public interface Observer {
}
