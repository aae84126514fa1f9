package app.core;

/** A callback of a track that its owner registers; kind tells which of the owner's callbacks it is. */
public final class SecondaryTrackCallbackAdapter {
    public final Object owner;
    public final Object continuation;
    public final int kind;

    public SecondaryTrackCallbackAdapter(Object owner, Object continuation, int kind) {
        this.owner = owner;
        this.continuation = continuation;
        this.kind = kind;
    }
}
