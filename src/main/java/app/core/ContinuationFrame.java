package app.core;

/** A suspended call's frame; the completion is resumed once the call finishes. */
public abstract class ContinuationFrame extends Continuation<Object> {
    public ContinuationFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
