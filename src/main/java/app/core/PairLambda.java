package app.core;

/** A lambda over two captured values, picked by kind. */
public final class PairLambda implements SuspendBlock {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        throw new IllegalStateException("Pair lambda of kind " + kind + " not known yet");
    }
}
