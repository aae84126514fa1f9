package app.core;

/** The file system that locations are resolved in. */
public class ResolverContext {
}
