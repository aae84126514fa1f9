package app.core;

/**
 * A component the registry builds once; its slot is RouteSpec(29).
 */
public final class RouteComponent29 {
}
