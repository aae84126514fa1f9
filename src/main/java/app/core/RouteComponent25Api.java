package app.core;

/**
 * The type under which RouteComponent25 is also registered.
 */
public interface RouteComponent25Api {
}
