/*
 * Keeps four float edges as given. The constructor does not check their order, so left may be
 * greater than right.
 */
package app.core;

/** A rectangle by its four edges. */
public final class Payload2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Payload2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
