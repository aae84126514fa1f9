package app.core;

/**
 * A result boxed to resume a continuation with: its value, or a failure made by
 * ResultUtils.failure.
 */
public final class BoxedResult {
    public final Object value;

    public BoxedResult(Object value) {
        this.value = value;
    }
}
