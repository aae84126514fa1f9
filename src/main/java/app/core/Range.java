/*
 * Declares a range that reports emptiness and its lower and upper endpoints.
 */
package app.core;

public interface Range {
    boolean isEmpty();

    Comparable lowerEndpoint();

    Comparable upperEndpoint();
}
