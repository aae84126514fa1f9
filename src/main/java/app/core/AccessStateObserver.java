package app.core;

import dralalio.launcher.niagarald.SessionStore;
import dralalio.launcher.ui.AccessDeniedActivity;

/**
 * Shows the current account state on the access-denied screen.
 */
public final class AccessStateObserver {
    public final AccessDeniedActivity activity;

    public AccessStateObserver(AccessDeniedActivity activity) {
        this.activity = activity;
    }

    /** Binds the account state the session store holds now. */
    public final void observe() {
        SessionStore store = (SessionStore) this.activity.viewModelLazy.getValue();
        this.activity.bindState(store.getAccountState());
    }
}
