package app.core;

/**
 * A marker interface: it declares no members for implementers to provide.
 */
public interface PageHost {
}
