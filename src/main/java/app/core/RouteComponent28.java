package app.core;

/**
 * A component the registry builds once; its slot is RouteSpec(28).
 */
public final class RouteComponent28 {
}
