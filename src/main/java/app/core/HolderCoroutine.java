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
        // Kind 16 runs when the holder's view goes: in the holder's scope it lets go of what
        // ViewRemovalFunction kind 0 lets go of at once.
        holder.view = null;
        holder.registry.remove(holder.token, holder.ScanStore);
        return UnitMarker.INSTANCE;
    }
}
