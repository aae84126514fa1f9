package app.core;

/** The options of a transform request: the target its job is for. */
public final class TransformOptions {
    public final Object value;

    public TransformOptions(Object value) {
        this.value = value;
    }
}
