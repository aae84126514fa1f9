package app.core;

/**
 * A component the registry builds once; its slot is RouteSpec(24).
 */
public final class RouteComponent24 {
}
