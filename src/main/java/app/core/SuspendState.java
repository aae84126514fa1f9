package app.core;

/** A suspended call's frame; the completion is resumed once the call finishes. */
public abstract class SuspendState extends Continuation<Object> {
    public SuspendState(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
