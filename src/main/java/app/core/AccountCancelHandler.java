package app.core;

/**
 * The cancel button of the account dialogs (kind 0 the add-email dialog, 1 the forced sign-out
 * dialog): it changes nothing; the button itself closes the dialog.
 */
public final class AccountCancelHandler implements DialogClickListener {
    public final AccountScreen screen;
    public final int kind;

    public AccountCancelHandler(AccountScreen screen, Object completion, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object result, Object values) {
        return kotlin.Unit.INSTANCE;
    }
}
