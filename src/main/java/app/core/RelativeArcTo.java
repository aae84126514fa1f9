/*
 * Immutable value holding the parameters of an arc command, with field-by-field equality, hashing
 * and a readable string form.
 */
package app.core;

public final class RelativeArcTo extends PathCommand {
    /**
     * Fields are final and set once in the constructor, which keeps equals and hashCode stable for
     * the life of an instance.
     */
    public final float horizontalRadius;
    public final float verticalRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float horizontalRadius, float verticalRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Float fields compare with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
        // The two flags compare directly.
        if (o instanceof RelativeArcTo) {
            RelativeArcTo e = (RelativeArcTo) o;

            if (Float.compare(this.horizontalRadius, e.horizontalRadius) != 0) {
                return false;
            }

            if (Float.compare(this.verticalRadius, e.verticalRadius) != 0) {
                return false;
            }

            if (Float.compare(this.theta, e.theta) != 0) {
                return false;
            }

            if (this.isMoreThanHalf != e.isMoreThanHalf) {
                return false;
            }

            if (this.isPositiveArc != e.isPositiveArc) {
                return false;
            }

            if (Float.compare(this.arcStartDx, e.arcStartDx) != 0) {
                return false;
            }

            return Float.compare(this.arcStartDy, e.arcStartDy) == 0;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the first radius times 31, then folds each following field in declaration
        // order through the helpers with multiplier 31. The last offset is added without a further
        // multiply, so field order changes the hash.
        int result = Float.hashCode(this.horizontalRadius) * 31;
        result = HashHelper.combineFloat(this.verticalRadius, result, 31);
        result = HashHelper.combineFloat(this.theta, result, 31);
        result = HashHelper.combineBoolean(result, 31, this.isMoreThanHalf);
        result = HashHelper.combineBoolean(result, 31, this.isPositiveArc);
        result = HashHelper.combineFloat(this.arcStartDx, result, 31);
        result += Float.hashCode(this.arcStartDy);
        return result;
    }

    @Override
    public final String toString() {
        // The labels call the radii horizontalEllipseRadius and verticalEllipseRadius, unlike the
        // field names, so output reads e.g. RelativeArcTo(horizontalEllipseRadius=1.0,
        // verticalEllipseRadius=2.0, theta=0.0, ...).
        StringBuilder sb = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartDx=");
        sb.append(this.arcStartDx);
        sb.append(", arcStartDy=");
        // The final value and the ')' are handed to a helper whose result is the returned string.
        return CommonUtils.appendFloatAndChar(sb, this.arcStartDy, ')');
    }
}
