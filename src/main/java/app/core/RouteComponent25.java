package app.core;

/**
 * A component the registry builds once; its slot is RouteSpec(25).
 */
public final class RouteComponent25 implements RouteComponent25Api {
}
