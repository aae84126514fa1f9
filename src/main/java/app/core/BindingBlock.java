package app.core;

/**
 * Work launched for a widget binding; kind picks it. Kind 1 (a media player tap while media
 * cannot be controlled) has nothing to work on but the binding's scope, so it ends at once.
 */
public final class BindingBlock extends SuspendLambda {
    public final BindingInfo binding;
    public final int kind;

    public BindingBlock(BindingInfo binding, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return UnitMarker.INSTANCE;
    }
}
