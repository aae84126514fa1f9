package app.core;

/**
 * The disable button of the usage breaker sheet (kind 1), for the UsageBreakerState it holds. The
 * state holds no setting to turn off, so it changes nothing: the button closes the sheet.
 */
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
        return UnitMarker.INSTANCE;
    }
}
