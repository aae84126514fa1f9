package app.core;

/** Result checks under the names their callers use; see {@link ResultUtils}. */
public final class ResultChecker {
    private ResultChecker() {
    }

    /** Rethrows the exception of a failed result; a value passes. */
    public static void check(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
