package app.core;

/**
 * The first value the at-a-glance styles list hands its presenter, which keeps it as the list's
 * host.
 */
public interface StyleHttpClient extends StyleHost {
}
