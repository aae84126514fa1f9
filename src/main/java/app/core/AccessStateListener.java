package app.core;

import android.view.ViewGroup;

/**
 * A screen that shows the user's access and account state.
 */
public interface AccessStateListener {
    AccessState getAccessState();

    void onAccessEvent(AccessEvent event);

    ViewGroup getRootView();

    void onAccountChanged(AccountState state, boolean changed);
}
