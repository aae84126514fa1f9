package app.core;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Helpers for results as continuations receive them: the plain value, or kotlin's failure
 * holder when the awaited call threw.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** A failed result holding the given exception, as kotlin passes it to a continuation. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The exception a failed result holds, or null for a value. */
    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** Rethrows the exception of a failed result; a value passes. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Result.Failure) {
            throw sneaky(((Result.Failure) result).exception);
        }
    }

    public static void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    /** The value of a result, or null when it failed. */
    public static Object unwrap(Object result) {
        return result instanceof Result.Failure ? null : result;
    }

    /**
     * The result boxed as a kotlin Result object, which a suspend function returning Result hands
     * on; a failure made by failure() gives a failed Result.
     */
    public static Object box(Object result) {
        try {
            return BOX.invoke(null, result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final java.lang.reflect.Method BOX;

    static {
        try {
            BOX = Result.class.getMethod("box-impl", Object.class);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneaky(Throwable exception) throws E {
        throw (E) exception;
    }
}
