package app.core;

/** The exception of a failed result, or null for a value; see ResultUtils. */
public final class ZcPypXRb3tI7jZ5IkCE1UKwD {
    private ZcPypXRb3tI7jZ5IkCE1UKwD() {
    }

    public static Throwable BboyXgUOo10wNLCsAxR(Object result) {
        return ResultUtils.exceptionOf(result);
    }
}
