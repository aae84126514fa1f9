package app.core;

import android.content.Context;

import dralalio.launcher.R;

/**
 * The account screen's state: accountId is the navigation state that its dialogs (add an email,
 * forced sign-out) are shown through. The registry files it under AccountLookup.
 */
public class AccountScreen implements AccountLookup {
    public final Context context;
    public final ValueStateOps accountId;

    public AccountScreen(Context context, ValueStateOps accountId) {
        this.context = context;
        this.accountId = accountId;
    }

    /** Reloads the account through the filed AccountLoader. */
    public Object refresh(kotlin.coroutines.Continuation<?> continuation) {
        AccountLoader loader = (AccountLoader) DimensionUtils.koin().getRootScope().get(ClassKeys.of(AccountLoader.class), null, null);
        return loader.loadAccount((kotlin.coroutines.Continuation) continuation);
    }

    /**
     * The address typed into the add-email dialog (entry): an empty one is asked for, any other
     * signs in through the filed AccountLoader and closes the entry.
     */
    public Object addEmail(Object entry, CharSequence email) {
        String address = email == null ? "" : email.toString().trim();
        if (address.isEmpty()) {
            ValueStateOps.observe(accountId, o -> {
                DialogBuilder builder = (DialogBuilder) o;
                DialogBuilder.setMessage(builder, DialogTexts.resolveText(builder.context, R.string.account_please_enter_email, builder, R.string.account_provide_email), 6);
                DialogBuilder.setPositiveButton(builder, builder.context.getText(R.string.button_continue), null, false, false, null, null, 126);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        }
        ((AccountLoader) DimensionUtils.koin().getRootScope().get(ClassKeys.of(AccountLoader.class), null, null)).signIn(address);
        ((AppStateHolder) accountId).closeScreen(entry);
        return kotlin.Unit.INSTANCE;
    }

    /** Brings the account up to date: it is loaded again, as refresh does. */
    public Object update(boolean force, kotlin.coroutines.Continuation<?> continuation) {
        return refresh(continuation);
    }
}
