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
}
