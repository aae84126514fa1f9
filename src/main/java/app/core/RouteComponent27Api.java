package app.core;

/**
 * The type under which RouteComponent27 is also registered.
 */
public interface RouteComponent27Api {
}
