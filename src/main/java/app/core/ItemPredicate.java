package app.core;

/**
 * Tells whether an item passes.
 */
public interface ItemPredicate {
    boolean test(Object item);
}
