/*
 * Declares a comparable range with membership, below-range checks and an int start.
 */
package app.core;

public interface ClosedRange extends Comparable {
    boolean contains(Object value);
    boolean isBelow(Object value);
    int getStart();
}
