package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import dralalio.launcher.ui.AccessDeniedActivity;

import java.lang.ref.WeakReference;

/**
 * Opens the access-denied screen when the session's account arrives with a status that is not
 * terminal (access blocked or expired), unless the screen is already open; the screen itself then
 * follows the account's changes.
 */
public final class AccessDeniedOpener implements AccessStateListener {
    public final Context context;

    public AccessDeniedOpener(Context context) {
        this.context = context;
    }

    @Override
    public final void onAccountChanged(AccountState state, boolean changed) {
        if (state == null || state.status.isTerminal) {
            return;
        }
        synchronized (ActivityTracker.instance) {
            for (WeakReference reference : ActivityTracker.activities) {
                Object activity = reference.get();
                if (activity instanceof AccessDeniedActivity && !((AccessDeniedActivity) activity).isFinishing()) {
                    return;
                }
            }
        }
        context.startActivity(new Intent(context, AccessDeniedActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public final AccessState getAccessState() {
        return AccessState.NONE;
    }

    @Override
    public final void onAccessEvent(AccessEvent event) {
    }

    @Override
    public final ViewGroup getRootView() {
        return null;
    }
}
