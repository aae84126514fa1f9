package app.core;

import kotlin.Result;

/** Reads a kotlin Result value held as an Object. */
public final class ResultValues {
    private ResultValues() {
    }

    /** The value, or null when the result is a failure. */
    public static Object getOrNull(Object result) {
        return result instanceof Result.Failure ? null : result;
    }
}
