/*
 * Axis-aligned float rectangle, starting at all zeros, that is clipped in place, shifted by a
 * packed offset and tested for emptiness.
 */
package app.core;

public final class MutableRect {
    public float left = 0.0F;
    public float top = 0.0F;
    public float right = 0.0F;
    public float bottom = 0.0F;

    /**
     * Keeps the overlap with the given bounds; e.g. (0,0,10,10) intersected with (5,5,20,20)
     * becomes (5,5,10,10), and disjoint bounds leave left >= right, which isEmpty reports.
     */
    public final void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    // The offset packs x in the high 32 bits and y in the low 32 bits.
    public final void offset(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        this.left += dx;
        this.top += dy;
        this.right += dx;
        this.bottom += dy;
    }

    public final boolean isEmpty() {
        // Zero width or zero height counts as empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + FontStyle.formatFloat(this.left) + ", "
                + FontStyle.formatFloat(this.top) + ", "
                + FontStyle.formatFloat(this.right) + ", "
                + FontStyle.formatFloat(this.bottom) + ")";
    }
}
