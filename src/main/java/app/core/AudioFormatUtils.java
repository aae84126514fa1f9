package app.core;

/** Small helpers of the media player. */
public final class AudioFormatUtils {
    public static final String tag = "MediaPlayer";

    private AudioFormatUtils() {
    }

    /** The number in base 36, the shortest form used for stored field keys. */
    public static String valueOf(int value) {
        return Integer.toString(value, Character.MAX_RADIX);
    }
}
