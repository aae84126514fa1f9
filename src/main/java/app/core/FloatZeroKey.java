/*
 * Makes all FloatZeroKey instances equal to each other, with one shared hash, so they behave as a
 * single key in hash collections.
 */
package app.core;

public final class FloatZeroKey {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        Class<?> c = o.getClass();
        if (FloatZeroKey.class != c) {
            return false;
        }
        FloatZeroKey other = (FloatZeroKey) o;
        // Compares a constant with itself, so this is always true.
        return Float.compare(0.0f, 0.0f) == 0;
    }

    @Override
    public final int hashCode() {
        // floatToIntBits(0.0f) is 0, so every hash is 16337.
        return Float.floatToIntBits(0.0f) + 16337;
    }
}
