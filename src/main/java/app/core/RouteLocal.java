package app.core;

/** The RouteConfig a screen provides to what it composes; none provided gives a config with no route. */
public final class RouteLocal {
    public static final LocalKey route = new LocalKey("LocalRoute", () -> new RouteConfig(null));

    private RouteLocal() {
    }
}
