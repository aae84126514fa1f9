package app.core;

/** The cached response a network response was checked against. */
public final class ResponseCacheEntry {
}
