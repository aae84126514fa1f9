package app.core;

/** The value a suspend call completed with. */
public final class SuspendResult {
    public final Object value;

    public SuspendResult(Object value) {
        this.value = value;
    }
}
