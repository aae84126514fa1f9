package app.core;

/**
 * A component the registry builds once; its slot is RouteSpec(27).
 */
public final class RouteComponent27 implements RouteComponent27Api {
}
