package app.core;

/** A length in dp, boxed. */
public final class IntBox {
    public final float value;

    public IntBox(float value) {
        this.value = value;
    }

    /** Whether two lengths are the same, as Float.compare sees them. */
    public static boolean sameFloat(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntBox && sameFloat(value, ((IntBox) other).value);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }
}
