package app.core;

import android.content.res.Resources;

/** The screen density; the system's display metrics unless a host provides it. */
public final class LocalDensity {
    public static final CompositionLocalKey INSTANCE = new CompositionLocalKey(() -> new Density() {
        @Override
        public float getDensity() {
            return Resources.getSystem().getDisplayMetrics().density;
        }

        @Override
        public float getFontScale() {
            return Resources.getSystem().getConfiguration().fontScale;
        }

        @Override
        public float toPx(long textUnit) {
            // A packed text unit keeps its value as a float in the low 32 bits.
            return Float.intBitsToFloat((int) textUnit) * getFontScale() * getDensity();
        }

        @Override
        public long toTextUnit(float px) {
            return UnitPacking.pack(4294967296L, px / (getFontScale() * getDensity()));
        }
    });

    private LocalDensity() {
    }
}
