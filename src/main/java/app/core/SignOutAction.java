package app.core;

/** The sign-out button of the account dialog (kind 1): signs the account out. */
public final class SignOutAction implements DialogClickListener {
    public final AccountManager manager;
    public final int kind;

    public SignOutAction(AccountManager manager, Object completion, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        manager.signOut();
        return UnitMarker.INSTANCE;
    }
}
