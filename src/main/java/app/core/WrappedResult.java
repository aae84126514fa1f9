package app.core;

/** A finished outcome handed back from a resumed ResultContinuation. */
public final class WrappedResult {
    public final Object value;

    public WrappedResult(Object value) {
        this.value = value;
    }
}
