package app.core;

import android.text.InputType;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

/**
 * The confirming button of the account dialogs, chosen by kind: 0 "add email" of the add-email
 * dialog asks for the address, which its done button hands to the account screen; 2 the button of
 * the forced sign-out dialog opens the settings screen, whose account row signs in again.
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
        if (kind == 0) {
            ValueStateOps.observe(screen.accountId, o -> {
                DialogBuilder builder = (DialogBuilder) o;
                builder.setTitle(builder.context.getText(R.string.account_add_email_dialog_title));
                DialogBuilder.showInput(builder, null, builder.context.getString(R.string.account_email_hint), null, 0,
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, builder.context.getText(R.string.account_add_email),
                        null, (entry, pressed, text) -> screen.addEmail(entry, (CharSequence) text), null, 0);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        }
        SettingsActivity.Companion.open(this.screen.context, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
