package app.core;

/**
 * What an EntryResult resolves its value against.
 */
public interface ValueContext {
}
