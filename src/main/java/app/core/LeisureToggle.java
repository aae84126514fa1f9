package app.core;

/**
 * The leisure apps tile of the usage breaker sheet (kind 2). The state holds no setting or
 * screen for choosing them, so a tap changes nothing.
 */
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
        return UnitMarker.INSTANCE;
    }
}
