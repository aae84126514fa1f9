package app.core;

/**
 * The object a call is made on.
 */
public interface CallOwner {
}
