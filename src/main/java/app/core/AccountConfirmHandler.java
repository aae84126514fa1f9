package app.core;

import dralalio.launcher.settings.SettingsActivity;

/**
 * The confirming button of the account dialogs, chosen by kind: 0 "add email" of the add-email
 * dialog, 2 the button of the forced sign-out dialog. The account is kept in the settings, so
 * both open the settings screen, where the user adds an email or signs in again.
 */
public final class AccountConfirmHandler implements DialogClickListener {
    public final AccountScreen screen;
    public final int kind;

    public AccountConfirmHandler(AccountScreen screen, Object completion, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object result, Object values) {
        SettingsActivity.Companion.open(this.screen.context, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
