package app.core;

/**
 * Gives a value for a context.
 */
public interface ValueResolver {
    Object resolve(ResolveContext context);
}
