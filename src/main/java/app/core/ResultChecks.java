package app.core;

/** Result checks under the name their callers use; see {@link ResultUtils}. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Rethrows the exception of a failed result; a value passes. */
    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
