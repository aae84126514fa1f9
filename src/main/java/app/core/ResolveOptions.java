package app.core;

/**
 * Options handed to IconPackResolver.resolve; it has no members.
 */
public final class ResolveOptions {
}
