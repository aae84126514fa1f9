package app.core;

/**
 * A lambda over two captured values, picked by kind: 1 binds the dots pack's preview tile (its
 * layout holds no view to fill), 4 is a tap on a changelog video, which runs the entry's learn
 * more action (first) on the entry (second), as its Learn more button does.
 */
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
        if (kind == 4) {
            ((Action) first).invoke(second);
        }
        return UnitMarker.INSTANCE;
    }
}
