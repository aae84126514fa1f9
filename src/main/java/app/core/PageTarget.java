/*
 * A marker interface with no members; PageChangeTracker extends it and PageHolder holds one.
 */
package app.core;

public interface PageTarget {
}
