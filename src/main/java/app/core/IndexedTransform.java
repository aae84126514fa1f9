package app.core;

/** A mapping picked by kind. */
public final class IndexedTransform implements Action {
    public final int kind;

    public IndexedTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        throw new IllegalStateException("Transform of kind " + kind + " not known yet");
    }
}
