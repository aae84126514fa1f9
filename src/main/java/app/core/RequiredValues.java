package app.core;

public final class RequiredValues {
    private RequiredValues() {
    }

    /** Fails because a required value is missing. */
    public static void missing(String message) {
        throw new NullPointerException(message);
    }
}
