/*
 * Holds a single int constant, DEFAULT_MODE, equal to zero, and cannot be instantiated.
 */
package app.core;

public final class TextConstants {
    public static final int DEFAULT_MODE = 0;

    private TextConstants() {
    }
}
