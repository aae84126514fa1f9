/*
 * Holds two immutable float values, set once when constructed.
 */
package app.core;

/** Two float values. */
public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
