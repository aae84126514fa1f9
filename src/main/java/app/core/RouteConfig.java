package app.core;

/** The navigation route a screen is composed for. */
public final class RouteConfig {
    public final Object route;

    public RouteConfig(Object route) {
        this.route = route;
    }
}
