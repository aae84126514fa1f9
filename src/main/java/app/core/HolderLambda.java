package app.core;

/** A lambda over one holder, picked by kind: 4 gives the value the edited settings hold now. */
public final class HolderLambda implements Action {
    public final int kind;
    public final Object holder;

    public HolderLambda(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object argument) {
        return ((PackSettings) holder).value;
    }
}
