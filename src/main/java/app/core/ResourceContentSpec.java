package app.core;

/** A dialog content that is the given layout resource as it is inflated. */
public final class ResourceContentSpec implements SuspendBlock {
    public final int layout;

    public ResourceContentSpec(int layout, int arity, Object completion) {
        this.layout = layout;
    }

    @Override
    public Object invoke(Object view, Object dialog) {
        return kotlin.Unit.INSTANCE;
    }
}
