package app.core;

/**
 * A category that entries and lists are sorted into.
 */
public interface Category {
}
