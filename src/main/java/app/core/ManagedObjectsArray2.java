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
}
