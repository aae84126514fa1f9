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

    /** Reloads the account from the backend; what it reads is not known yet. */
    public Object refresh(kotlin.coroutines.Continuation<?> continuation) {
        throw new IllegalStateException("AccountScreen.refresh: not known yet");
    }

    /** Writes the account back to the backend; what it sends is not known yet. */
    public Object update(boolean force, kotlin.coroutines.Continuation<?> continuation) {
        throw new IllegalStateException("AccountScreen.update: not known yet");
    }
}
