package app.core;

/** Throws a checked or unchecked throwable on; see {@link ErrorUtils#rethrow}. */
public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    public static void rethrow(Throwable error) {
        ErrorUtils.rethrow(error);
    }
}
