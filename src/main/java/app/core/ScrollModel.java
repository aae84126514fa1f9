package app.core;

/**
 * The home list's scroll state; callers register with it through ScrollSource.
 */
public interface ScrollModel {
}
