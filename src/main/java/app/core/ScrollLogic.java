package app.core;

/**
 * The scroll logic of one scrollable: its orientation and direction, and the scroll scope it
 * dispatches to. Offsets are packed as two float bit patterns, x in the high 32 bits and y in the
 * low 32 bits.
 */
public final class ScrollLogic {
    public final boolean vertical;
    public final boolean reverseDirection;
    public final ScrollOwner scrollScope;

    public ScrollLogic(boolean vertical, boolean reverseDirection, ScrollOwner scrollScope) {
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
        this.scrollScope = scrollScope;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** The delta along this scrollable's axis as an offset. */
    public long toOffset(float delta) {
        return vertical ? pack(0.0f, delta) : pack(delta, 0.0f);
    }

    /** The part of the offset along this scrollable's axis. */
    public float toFloat(long offset) {
        return vertical ? y(offset) : x(offset);
    }

    /** The offset negated when the scrollable's direction is reversed. */
    public long reverseIfNeeded(long offset) {
        return reverseDirection ? pack(-x(offset), -y(offset)) : offset;
    }

    /** The delta negated when the scrollable's direction is reversed. */
    public float reverseIfNeeded(float delta) {
        return reverseDirection ? -delta : delta;
    }

    /** Scrolls scope by the offset along the axis; the consumed offset. source is kept by the caller. */
    public long dispatchScroll(ScrollOwner scope, long offset, int source) {
        return toOffset(scope.scrollBy(toFloat(offset)));
    }
}
