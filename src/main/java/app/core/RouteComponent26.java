package app.core;

/**
 * A component the registry builds once; its slot is RouteSpec(26).
 */
public final class RouteComponent26 {
}
