package app.core;

/**
 * A block run in a new coroutine scope, chosen by kind: 12 runs a scrubbing gesture on scope, with
 * its drag collector (first) and tap handler (second). The drag collector is launched in the new
 * scope; the build serves no tap detector, so the tap handler gets no taps.
 */
public final class ScopeFunction extends SuspendLambda implements SuspendBlock {
    public final GestureScope scope;
    public final Object arg1;
    public final Object arg2;
    public final Object first;
    public final Object second;
    public final int kind;
    /** The new coroutine scope the block runs in. */
    public Object receiver;

    public ScopeFunction(GestureScope scope, Object arg1, Object arg2, Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.scope = scope;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        ScopeFunction block = (ScopeFunction) create((Continuation) continuation, receiver);
        block.receiver = receiver;
        return block.invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ScopeFunction(this.scope, this.arg1, this.arg2, this.first, this.second, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (this.kind != 12) {
            throw new IllegalStateException("ScopeFunction has no kind " + this.kind);
        }
        CoroutineLauncher.launch(this.receiver, null, 0, this.first, 3);
        return UnitMarker.INSTANCE;
    }
}
