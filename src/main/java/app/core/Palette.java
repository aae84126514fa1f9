package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The chart PathRenderer draws, in its 359 by 271 design space: the start point, the curve's
 * segments (CubicSegment), the x of each numbered label along the bottom, the fill colour (origin2)
 * and the line colours. Points are packed offsets (x high, y low). The repository holds no art for
 * it: the values are a plain rising line with three labels, in three blues and a grey.
 */
public final class Palette {
    public static final long origin = point(12.0F, 220.0F);
    public static final List points = Arrays.asList(
            new CubicSegment(point(60.0F, 210.0F), point(120.0F, 190.0F), point(180.0F, 150.0F)),
            new CubicSegment(point(240.0F, 110.0F), point(300.0F, 80.0F), point(340.0F, 60.0F)));
    public static final ArrayList labels = new ArrayList<>(Arrays.asList(12.0F, 180.0F, 340.0F));
    public static final long origin2 = color(0xFF1E88E5);
    public static final long colorA = color(0xFF90CAF9);
    public static final long colorB = color(0xFF42A5F5);
    public static final long colorC = color(0xFF1565C0);
    public static final long colorF = color(0xFF757575);

    private Palette() {
    }

    private static long point(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    private static long color(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }

    /** A design-space point scaled to the draw area. */
    public static long project(float scaleX, float scaleY, long point) {
        float x = Float.intBitsToFloat((int) (point >> 32)) * scaleX;
        float y = Float.intBitsToFloat((int) point) * scaleY;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /** Draws a column of two labels (text, Constants colour) ending at x, from the top down. */
    public static void drawBar(DrawScope scope, LabelFactory factory, TextStyle style, int x, Pair3 top, Pair3 bottom,
                               Object placement) {
        float y = 0.0F;
        for (Pair3 line : new Pair3[] {top, bottom}) {
            ThemeEventFlag label = LabelFactory.create$default(factory, new TextValue((String) line.first), style, 0L, 2044);
            ActivityLifecycleHelper.placeLabel(scope, label, ((Constants) line.second).value, point(x - (int) (label.size >> 32), y));
            y += (int) (label.size & 0xFFFFFFFFL);
        }
    }
}
