/*
 * Maps an integer (x, y) pair to a white colour whose alpha comes from two noise samples: a base
 * layer at baseScale with seed 0 and a detail layer at detailScale with the given seed.
 */
package app.core;

import android.graphics.Color;

public final class GlowColorMapper implements SuspendBlock {
    public final long seed;
    public final double detailScale;
    public final double baseScale;

    public GlowColorMapper(double baseScale, double detailScale, long seed) {
        this.seed = seed;
        this.baseScale = baseScale;
        this.detailScale = detailScale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        double d = (double) intValue;
        double d2 = (double) intValue2;
        double d3 = this.baseScale;
        float baseNoise = Noise.sample(d * d3, d2 * d3, 0L);
        double d4 = this.detailScale;
        float detailNoise = Noise.sample(d * d4, d2 * d4, this.seed);
        float f = 0.0f;
        // Alpha stays 0 unless base is above 0.8 and detail is above 0. For example, base 0.9 and
        // detail 0.25 give 0.5 × 0.4^0.2 ≈ 0.5 × 0.833 ≈ 0.416, which becomes alpha (int)(0.416 ×
        // 255) = 106.
        if (!(baseNoise <= 0.8f) && !(detailNoise <= 0.0f)) {
            f = ((float) Math.pow(detailNoise, 0.5d)) * ((float) Math.pow((baseNoise - 0.8f) * 4.0f, 0.2f));
        }
        return Integer.valueOf(Color.argb((int) (Math.max(0.0f, f) * 255.0f), 255, 255, 255));
    }
}
