/*
 * Holds a closed interval of doubles for Kotlin's range API. contains includes both ends, and
 * every empty range (start above end) is equal to every other empty range and hashes to -1.
 */
package app.core;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * A closed range of doubles, e.g. the lightness band a theme colour is kept in.
 */
public final class ThemeRange implements ClosedFloatingPointRange<Double> {
    public final double start;
    public final double endInclusive;

    public ThemeRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public Double getStart() {
        return start;
    }

    @Override
    public Double getEndInclusive() {
        return endInclusive;
    }

    @Override
    public boolean lessThanOrEquals(Double a, Double b) {
        return a <= b;
    }

    @Override
    public boolean contains(Double value) {
        return value >= start && value <= endInclusive;
    }

    @Override
    public boolean isEmpty() {
        // The test is written as a negation so that a NaN bound makes the range empty, because
        // every comparison with NaN is false.
        return !(start <= endInclusive);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ThemeRange)) return false;
        ThemeRange range = (ThemeRange) other;
        // Empty ranges are all equal to each other: 3..1 equals 5..2.
        return (isEmpty() && range.isEmpty()) || (start == range.start && endInclusive == range.endInclusive);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * Double.hashCode(start) + Double.hashCode(endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
