package app.core;

/**
 * The context a ValueResolver resolves its value in.
 */
public interface ResolveContext {
}
