package app.core;

/** Result checks under the names their callers use; see {@link ResultUtils}. */
public final class WHZh46S36oE5YZI {
    private WHZh46S36oE5YZI() {
    }

    /** Rethrows the exception of a failed result; a value passes. */
    public static void hVOs0FCHi0L(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
