package app.core;

/** The exchange of one request and its response on a connection. */
public final class Exchange {
}
