package app.core;

/** The result a background run hands back. */
public final class DeferredResult {
    public final Object result;

    public DeferredResult(Object result) {
        this.result = result;
    }

    /** The value that value holds: its result when it is a DeferredResult, else value itself. */
    public static Object take(Object value) {
        return value instanceof DeferredResult ? ((DeferredResult) value).result : value;
    }
}
