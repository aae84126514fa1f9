package app.core;

/** Work launched for a widget binding; kind picks it. What kind 1 does is not known yet. */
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
        throw new IllegalStateException("widget binding work of kind " + kind + " not known yet");
    }
}
