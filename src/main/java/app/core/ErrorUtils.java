package app.core;

/** Error helpers. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** Throws the error as an unchecked one, wrapped in a RuntimeException when it is checked. */
    public static void rethrow(Throwable error) {
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new RuntimeException(error);
    }
}
