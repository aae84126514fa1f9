package app.core;

/**
 * The sign-out button of the account dialog (kind 1) asks first; the button of that question
 * (kind 0) signs the account out of the preferences and the session.
 */
public final class SignOutAction implements DialogClickListener {
    public final AccountManager manager;
    public final int kind;

    public SignOutAction(AccountManager manager, Object completion, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        if (kind == 1) {
            ValueStateOps.observe((ValueStateOps) get(ValueStateOps.class), builder -> {
                new ActionDispatcher(28).invoke(builder);
                // The question leaves its Sign out button without a listener.
                ((DialogBuilder) builder).negativeListener = new SignOutAction(manager, null, 0);
                return UnitMarker.INSTANCE;
            });
            return UnitMarker.INSTANCE;
        }
        manager.signOut();
        ((dralalio.launcher.niagarald.SessionStore) get(dralalio.launcher.niagarald.SessionStore.class)).setAccountState(null);
        return UnitMarker.INSTANCE;
    }

    private static Object get(Class type) {
        return DimensionUtils.koin().getRootScope().get(ClassKeys.of(type), null, null);
    }
}
