package app.core;

/**
 * A named range with a minimum and a maximum bound.
 */
public interface RangeKey {
}
