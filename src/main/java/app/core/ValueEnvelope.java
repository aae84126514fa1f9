package app.core;

/** A value handed back from a coroutine block. */
public final class ValueEnvelope<T> {
    public final T value;

    public ValueEnvelope(T value) {
        this.value = value;
    }
}
