package app.core;

/**
 * Continuation frame for a suspended call. Resuming stores the result and flags label, then
 * re-enters the owner's process with this frame.
 */
public final class SuspendedCall extends SuspendState {
    public final SuspendOwner dispatcher;
    public boolean cancelled;
    public boolean ignoreErrors;
    public int label;
    public SuspendFrame parentState;
    public Object result;
    public int index;
    public boolean interrupted;

    public SuspendedCall(SuspendOwner interceptor, SuspendState completion) {
        super(completion);
        this.dispatcher = interceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, before control returns to
        // dispatcher.process.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.process(this);
    }
}
