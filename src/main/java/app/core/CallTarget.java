package app.core;

/**
 * The target a call is made for.
 */
public interface CallTarget {
}
