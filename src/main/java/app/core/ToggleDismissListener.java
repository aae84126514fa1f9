package app.core;

import android.content.Intent;
import android.provider.Settings;

/**
 * Runs after a button of the notification access dialog (kind 0) has stored its choice: when home
 * screen notifications are now on but the system has not granted this app notification access
 * yet, it opens the system's notification access settings so that the user can grant it.
 */
public final class ToggleDismissListener implements DialogClickListener {
    public final OnboardingOwner owner;
    public final int kind;

    public ToggleDismissListener(OnboardingOwner owner, Object completion, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object result, Object values) {
        NotificationAccessState state = (NotificationAccessState) this.owner.state;
        if (state.enabled && !state.isGranted()) {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            state.context.startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
