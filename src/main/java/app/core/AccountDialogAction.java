/*
 * Fills in a DialogBuilder, passed in as the argument, in one of two ways chosen by the branch
 * fixed at construction. Branch 0 builds a dialog with a mail icon, a title and a two-part
 * message. Any other branch builds a dialog from the force-sign-out error strings. Both branches
 * attach handlers bound to the owning screen and return the shared UnitResult instance.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.R;

public final class AccountDialogAction implements Action {
    /**
     * Selects the layout: 0 gives the add-email dialog, and every other value falls to the default
     * case.
     */
    public final int branch;
    public final AccountScreen owner;

    public AccountDialogAction(AccountScreen owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        int which = branch;
        UnitResult unit = UnitResult.INSTANCE;
        Context context;
        DialogBuilder builder;
        AccountScreen screen = owner;
        switch (which) {
            case 0: {
                // The argument must be a DialogBuilder, or this cast throws ClassCastException.
                builder = (DialogBuilder) o;
                DialogBuilder.setDescriptionKey(builder, "account_add_email_explanation");
                DialogBuilder.setIcon(builder, R.drawable.ic_ip_act_mail, 2);
                context = builder.context;
                builder.setTitle(context.getText(R.string.account_add_email_dialog_title));
                // Combines the dialog text and disclaimer strings using the
                // concatenation_double_newline resource, and the result becomes the message.
                DialogBuilder.setMessage(builder, DimensionUtils.joinText(builder.context, R.string.concatenation_double_newline, R.string.account_add_email_dialog_text, R.string.account_add_email_dialog_text_disclaimer, null, null, 24), 6);
                CharSequence addText = context.getText(R.string.account_add_email);
                // The same handler class is built with index 0 here and 2 in the default branch;
                // both get this screen as owner.
                DialogBuilder.setNegativeButtonOptions(builder, addText, null, false, false, null, new AccountConfirmHandler(screen, null, 0), 62);
                builder.setNegativeButton(new AccountCancelHandler(screen, null, 0));
                return unit;
            }
            default: {
                builder = (DialogBuilder) o;
                DialogBuilder.setDescriptionKey(builder, "account_force_sign_out");
                context = builder.context;
                DialogBuilder.setMessage(builder, CommonUtils.resolveText(context, R.string.account_force_sign_out_error_title, builder, R.string.account_force_sign_out_error_message), 6);
                CharSequence buttonText = context.getText(R.string.account_force_sign_out_button);
                DialogBuilder.setNegativeButtonOptions(builder, buttonText, null, false, false, null, new AccountConfirmHandler(screen, null, 2), 62);
                // This branch sets the cancel-labelled button through setPositiveButton with
                // handler index 1, while branch 0 uses setNegativeButton with index 0.
                DialogBuilder.setPositiveButton(builder, context.getText(R.string.button_cancel), false, new AccountCancelHandler(screen, null, 1), 2);
                return unit;
            }
        }
    }
}
