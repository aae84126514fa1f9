/*
 * Holds one immutable float value.
 */
package app.core;

/** One float value. */
public final class Scalar {
    public final float value;

    public Scalar(float value) {
        this.value = value;
    }
}
