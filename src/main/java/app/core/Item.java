package app.core;

/**
 * An entry that a list or action refers to.
 */
public interface Item {
}
