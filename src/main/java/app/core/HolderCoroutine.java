package app.core;

/** The coroutines a JobHolder starts in its scope, chosen by kind. */
public final class HolderCoroutine extends SuspendLambda implements SuspendBlock {
    public final JobHolder holder;
    public final int kind;

    public HolderCoroutine(JobHolder holder, Continuation continuation, int kind) {
        super(2, continuation);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HolderCoroutine) create((Continuation) continuation, scope)).invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new HolderCoroutine(this.holder, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Kind 16 runs when the holder's view goes; what it does is not known yet.
        throw new IllegalStateException("Holder coroutine of kind " + this.kind + ": not known yet");
    }
}
