package app.core;

/**
 * Wraps a value a provider or holder hands out.
 */
public final class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
