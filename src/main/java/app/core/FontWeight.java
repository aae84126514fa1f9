/*
 * Holds a font weight checked at construction, and compares, hashes and prints it by its number
 * alone. Any two instances with the same value are equal and sort together.
 */
package app.core;

/** A font weight from 1 to 1000 (400 normal, 700 bold); weights compare by value. */
public final class FontWeight implements Comparable<FontWeight> {
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight SEMI_BOLD = new FontWeight(600);
    public static final FontWeight BOLD = new FontWeight(700);

    public final int value;

    public FontWeight(int value) {
        // Out-of-range weights are refused here, so value always lies in 1 to 1000; for example,
        // new FontWeight(0) or new FontWeight(1001) throws IllegalArgumentException.
        if (value < 1 || value > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + value);
        }
        this.value = value;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(this.value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + this.value + ")";
    }
}
