/*
 * Immutable four-sided padding whose equality and hash compare the four side values.
 */
package app.core;

/** Padding on the four sides, in dp. */
public final class ContentPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ContentPadding(float start, float top, float end, float bottom) {
        // Rejects any negative side. A NaN side is not caught here, since every comparison with
        // NaN is false.
        if (start < 0.0F || top < 0.0F || end < 0.0F || bottom < 0.0F) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ContentPadding)) {
            return false;
        }
        ContentPadding padding = (ContentPadding) other;
        // Sides are compared in order with float ==, so two paddings are equal only when all four
        // sides match.
        return padding.start == start && padding.top == top && padding.end == end && padding.bottom == bottom;
    }

    @Override
    public int hashCode() {
        // Folds the four side hashes in order with multiplier 31, so swapping two different sides
        // usually changes the hash.
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }
}
