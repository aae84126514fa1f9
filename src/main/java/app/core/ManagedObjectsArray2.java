package app.core;

/**
 * String building helper.
 */
public final class ManagedObjectsArray2 {
    private ManagedObjectsArray2() {
    }

    /**
     * Appends value and suffix to builder and returns the whole text.
     */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The constants of an enum kept as ints: 1..count. */
    public static int[] enumValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
