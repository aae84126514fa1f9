package app.core;

/**
 * Owner of a ConfigMarker.
 */
public interface ConfigOwner {
}
