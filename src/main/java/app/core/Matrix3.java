package app.core;

/** A 3x3 matrix, its nine values in row order. */
public final class Matrix3 {
    public final float[] values = new float[9];
}
