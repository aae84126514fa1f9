package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The chart PathRenderer draws, in its 359 by 271 design space: the start point, the curve's
 * segments (CubicSegment), the x of each numbered label along the bottom, the fill colour (origin2)
 * and the line colours. Points are packed offsets (x high, y low). Its values are not known yet.
 */
public final class Palette {
    public static final long origin = unknown();
    public static final List points = (List) unknownObject();
    public static final ArrayList labels = (ArrayList) unknownObject();
    public static final long origin2 = unknown();
    public static final long colorA = unknown();
    public static final long colorB = unknown();
    public static final long colorC = unknown();
    public static final long colorF = unknown();

    private Palette() {
    }

    private static long unknown() {
        throw new IllegalStateException("Chart values not known yet");
    }

    private static Object unknownObject() {
        throw new IllegalStateException("Chart values not known yet");
    }

    /** A design-space point scaled to the draw area. */
    public static long project(float scaleX, float scaleY, long point) {
        float x = Float.intBitsToFloat((int) (point >> 32)) * scaleX;
        float y = Float.intBitsToFloat((int) point) * scaleY;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /** Draws a column of two labels (text, Constants colour) at x; where, the placement says. */
    public static void drawBar(DrawScope scope, LabelFactory factory, TextStyle style, int x, Pair3 top, Pair3 bottom,
                               Object placement) {
        throw new IllegalStateException("Label column layout not known yet");
    }
}
