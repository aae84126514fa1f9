/*
 * Holds two immutable doubles, first and second, that only the constructor sets.
 */
package app.core;

/** Two doubles. */
public final class DoublePair {
    public final double first;
    public final double second;

    public DoublePair(double first, double second) {
        this.first = first;
        this.second = second;
    }
}
