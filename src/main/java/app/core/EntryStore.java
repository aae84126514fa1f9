package app.core;

/** The device's own file system. */
public final class EntryStore extends ResolverContext {
}
