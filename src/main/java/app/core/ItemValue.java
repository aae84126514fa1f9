package app.core;

/**
 * A value held for one item.
 */
public interface ItemValue {
}
