package app.core;

import android.content.Context;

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

    /** Brings the account up to date: it is loaded again, as refresh does. */
    public Object update(boolean force, kotlin.coroutines.Continuation<?> continuation) {
        return refresh(continuation);
    }
}
