package app.core;

/**
 * The enable and disable buttons of the usage breaker sheet (kind 1), for the UsageBreakerState it
 * holds: the positive button turns the usage breaker on, any other turns it off. The choice is
 * stored; turning it on tells the user it is enabled.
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
        boolean enabled = result == DisclosureResult.POSITIVE;
        target.prefs.edit().putBoolean(UsageBreakerState.ENABLED_KEY, enabled).apply();
        if (enabled && target.survey == null) {
            ((ScreenTracker) Koin.getInstance().getRootScope().get(ClassKeys.of(ScreenTracker.class), null, null))
                    .createScreenState(null, new SchemaMigration(25));
        }
        return UnitMarker.INSTANCE;
    }
}
