/*
 * Pairs a primary and a secondary Rect and gives the pair value semantics: equality, hashing and
 * text all come from the two rectangles, and both must be non-null because equals and hashCode
 * dereference them.
 */
package app.core;

import android.graphics.Rect;

public final class Dimensions {
    public final Rect primary;
    public final Rect secondary;

    public Dimensions(Rect primary, Rect secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof Dimensions)) {
                return false;
            } else {
                Dimensions otherDimensions = (Dimensions)other;
                if(!this.primary.equals(otherDimensions.primary)) {
                    return false;
                } else {
                    return this.secondary.equals(otherDimensions.secondary);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.primary.hashCode();
        // Computes 31 * primary + secondary, so order matters: hashes 2 and 5 give 67, while
        // swapped they give 37.
        return this.secondary.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        return "Dimensions(primary=" + this.primary + ", secondary=" + this.secondary + ")";
    }
}
