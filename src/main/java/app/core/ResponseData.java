package app.core;

/** A response value and, when one is set, the override that replaces it. */
public final class ResponseData {
    public final Object value;
    public final ResponseOverride override;

    public ResponseData(Object value, ResponseOverride override) {
        this.value = value;
        this.override = override;
    }
}
