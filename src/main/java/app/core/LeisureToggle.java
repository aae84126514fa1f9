package app.core;

/** The leisure apps tile of the usage breaker sheet (kind 2); what it does is not known yet. */
public final class LeisureToggle implements DialogClickListener {
    public final boolean active;
    public final UsageBreakerState state;
    public final int kind;

    public LeisureToggle(boolean active, UsageBreakerState state, int kind) {
        this.active = active;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        throw new IllegalStateException("LeisureToggle " + kind + ": not known yet");
    }
}
