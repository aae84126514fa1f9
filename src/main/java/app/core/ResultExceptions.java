package app.core;

import kotlin.Result;

/** Reads the failure of a kotlin Result value held as an Object. */
public final class ResultExceptions {
    private ResultExceptions() {
    }

    /** The exception of a failure, or null when the result is a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
