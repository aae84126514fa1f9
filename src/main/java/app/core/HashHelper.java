package app.core;

/**
 * Hash folding steps: each adds one value's hash to the running result, then multiplies.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combineFloat(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int result, Object value, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
