package app.core;

/**
 * Number formatting for the geometry classes' toString.
 */
public final class FontStyle {
    private FontStyle() {
    }

    /**
     * The value rounded to one decimal place, e.g. 12.34 gives "12.3"; NaN and infinities print as
     * they are.
     */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) return String.valueOf(value);
        float rounded = Math.round(value * 10.0f) / 10.0f;
        return String.valueOf(rounded);
    }
}
