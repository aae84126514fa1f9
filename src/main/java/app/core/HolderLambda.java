package app.core;

/** A lambda over one holder, picked by kind. */
public final class HolderLambda implements Action {
    public final int kind;
    public final Object holder;

    public HolderLambda(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object argument) {
        throw new IllegalStateException("Holder lambda of kind " + kind + " not known yet");
    }
}
