package app.core;

/**
 * Argument checks.
 */
public final class VideoTileView0 {
    private VideoTileView0() {
    }

    /**
     * Reports a value outside its valid range; name is the value's label with a trailing space.
     */
    public static void checkRange(double value, String name) {
        throw new IllegalArgumentException(name + value + " is out of range");
    }
}
