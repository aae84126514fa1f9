package app.core;

/**
 * Base of the tags written by the value writers.
 */
public abstract class BaseTag {
}
