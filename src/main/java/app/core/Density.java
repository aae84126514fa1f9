package app.core;

/**
 * Screen density and font scale, for turning dp and sp sizes into pixels.
 */
public interface Density {
    float getDensity();

    float getFontScale();

    /** Pixels of a packed sp text unit. */
    float toPx(long textUnit);

    /** A packed sp text unit of the given pixels. */
    long toTextUnit(float px);

    /** Pixels of a dp size, rounded to whole pixels. */
    default int roundToPx(float dp) {
        float px = dp * getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
