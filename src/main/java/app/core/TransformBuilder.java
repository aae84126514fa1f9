package app.core;

/** Four steps run on a handler (MessageHandler's last kind) by message: 1 prepared, 2 completed, 3 networkState, 4 extractor. */
public final class TransformBuilder {
    public final Object prepared;
    public final Object completed;
    public final Object networkState;
    public final Object extractor;

    public TransformBuilder(Object prepared, Object completed, Object networkState, Object extractor) {
        this.prepared = prepared;
        this.completed = completed;
        this.networkState = networkState;
        this.extractor = extractor;
    }
}
