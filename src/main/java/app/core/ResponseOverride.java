package app.core;

/** A value delivered in place of a response's own value. */
public final class ResponseOverride {
    public final Object value;

    public ResponseOverride(Object value) {
        this.value = value;
    }
}
