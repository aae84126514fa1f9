package app.core;

/** A suspending click body chosen by kind, run for the UsageBreakerState it holds; what it does is not known yet. */
public final class DisableAction implements DialogClickListener {
    public final UsageBreakerState target;
    public final Object completion;
    public final int kind;

    public DisableAction(UsageBreakerState target, Object completion, int kind) {
        this.target = target;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        throw new IllegalStateException("DisableAction " + kind + ": not known yet");
    }
}
