package app.core;

/** The network client of the at-a-glance styles list. */
public interface StyleHttpClient {
}
