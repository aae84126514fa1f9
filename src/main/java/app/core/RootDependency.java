package app.core;

/**
 * A dependency the root scope hands out.
 */
public final class RootDependency {
}
