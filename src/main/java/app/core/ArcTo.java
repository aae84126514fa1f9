/*
 * Holds one arc step of a path: two radii, theta, the isMoreThanHalf and isPositiveArc flags, and
 * the arcStartX and arcStartY point, all fixed at construction. equals, hashCode and toString all
 * cover the same seven fields in the same order, so arcs that compare equal also hash alike.
 */
package app.core;

/**
 * Immutable elliptical arc command to an absolute end point.
 * Equality compares with Float.compare, matching Float.hashCode.
 */
public final class ArcTo extends PathCommand {
    public final float horizontalRadius;
    public final float verticalRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcTo(float horizontalRadius, float verticalRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity shortcut also makes an arc with a NaN field equal to itself.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArcTo)) {
            return false;
        }
        ArcTo o = (ArcTo) other;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f.
        // For example, two arcs whose theta values are 0.0f and -0.0f are unequal, which matches
        // their different Float.hashCode values.
        return Float.compare(horizontalRadius, o.horizontalRadius) == 0
                && Float.compare(verticalRadius, o.verticalRadius) == 0
                && Float.compare(theta, o.theta) == 0
                && isMoreThanHalf == o.isMoreThanHalf
                && isPositiveArc == o.isPositiveArc
                && Float.compare(arcStartX, o.arcStartX) == 0
                && Float.compare(arcStartY, o.arcStartY) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, so the same values in other
        // fields give another hash. Swapping a radius of 1 with a radius of 2 changes the result,
        // because each term gets a different power of 31. Overflow wraps around, which is harmless
        // for a hash.
        int result = 0;
        result = result * 31 + Float.hashCode(horizontalRadius);
        result = result * 31 + Float.hashCode(verticalRadius);
        result = result * 31 + Float.hashCode(theta);
        result = result * 31 + Boolean.hashCode(isMoreThanHalf);
        result = result * 31 + Boolean.hashCode(isPositiveArc);
        result = result * 31 + Float.hashCode(arcStartX);
        result = result * 31 + Float.hashCode(arcStartY);
        return result;
    }

    @Override
    public final String toString() {
        return "ArcTo(horizontalRadius=" + horizontalRadius + ", verticalRadius=" + verticalRadius + ", theta=" + theta + ", isMoreThanHalf=" + isMoreThanHalf + ", isPositiveArc=" + isPositiveArc + ", arcStartX=" + arcStartX + ", arcStartY=" + arcStartY + ")";
    }
}
