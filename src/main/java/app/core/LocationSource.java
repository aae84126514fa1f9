package app.core;

/**
 * Where place lookups (geocoding, a place for a location) are answered; ContextHolder keeps the
 * one its lookups use.
 */
public interface LocationSource {
}
