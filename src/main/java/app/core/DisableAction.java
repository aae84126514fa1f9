package app.core;

/**
 * The enable and disable buttons of the usage breaker sheet (kind 1), for the UsageBreakerState it
 * holds: the positive button turns the usage breaker on, any other turns it off. The choice is
 * stored; turning it on tells the user it is enabled.
 */
public final class DisableAction implements DialogClickListener {
    public static final String SURVEY_FLAGS_KEY = "dralalio.launcher.key.WELLBEING_SURVEY_FLAGS";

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
            ScreenTracker tracker = (ScreenTracker) get(ScreenTracker.class);
            // Once, while the app-use survey runs, the survey's intro is offered in place of the
            // confirmation: Count me in enrols (flags 1), any other close is remembered (flags 2).
            if (target.prefs.getInt(SURVEY_FLAGS_KEY, 0) == 0
                    && Boolean.TRUE.equals(((Executor2) get(Executor2.class)).getSetting("unwanted_app_use_survey_enabled"))) {
                tracker.createScreenState(null, argument -> {
                    new ActionDispatcher6(22).handle(argument);
                    ((DialogBuilder) argument).setDismissListener(new SuspendBlock() {
                        @Override
                        public Object invoke(Object node, Object unused) {
                            target.prefs.edit().putInt(SURVEY_FLAGS_KEY, ((PreferenceStore) node).result == DisclosureResult.POSITIVE ? 1 : 2).apply();
                            return UnitMarker.INSTANCE;
                        }
                    });
                    return UnitMarker.INSTANCE;
                });
            } else {
                tracker.createScreenState(null, new SchemaMigration(25));
            }
        }
        return UnitMarker.INSTANCE;
    }

    private static Object get(Class type) {
        return Koin.getInstance().getRootScope().get(ClassKeys.of(type), null, null);
    }
}
