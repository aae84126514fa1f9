package app.core;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.List;

/**
 * A linear gradient from start to end (packed offsets: x in the high 32 bits, y in the low), through
 * the colours (Constants) at the stops (spread evenly when null).
 */
public final class GradientBrush {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public GradientBrush(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    public Shader shader() {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = (int) (((Constants) colors.get(i)).value >>> 32);
        }
        float[] positions = null;
        if (stops != null) {
            positions = new float[stops.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = ((Number) stops.get(i)).floatValue();
            }
        }
        return new LinearGradient(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), argb, positions,
                Shader.TileMode.CLAMP);
    }
}
