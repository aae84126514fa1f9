/*
 * Wraps an int pixel count as an immutable value whose equality, hash and text depend only on that
 * count.
 */
package app.core;

public final class Pixels implements ValueType {
    public final int pixels;

    public Pixels(int pixels) {
        this.pixels = pixels;
    }

    @Override
    public final boolean equals(Object other) {
        // Null or any non-Pixels object fails instanceof, so equals returns false.
        if (other instanceof Pixels) {
            if (pixels == ((Pixels) other).pixels) {
                return true;
            }

        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(pixels);
    }

    @Override
    public final String toString() {
        return "Pixels(px=" + pixels + ')';
    }
}
