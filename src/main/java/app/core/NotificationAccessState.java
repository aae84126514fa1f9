package app.core;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the launcher may read notifications: granted is the system's notification access for
 * this app, enabled the user's choice to show notifications on the home screen (starting on when
 * access is granted). Media controls need the access too.
 */
public final class NotificationAccessState extends SettingsPreferencesImpl {
    public final Context context;
    public boolean enabled;

    public NotificationAccessState(Context context) {
        this.context = context;
        this.enabled = isGranted();
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isGranted() {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public final boolean isMediaControllable() {
        return isGranted();
    }

    /**
     * The notifications kept for the app a panel's selection names, or null: an AppEditDialog
     * names no app (nothing makes one), so none has a bucket.
     */
    public final NotificationBucket findBucket(AppEditDialog editDialog) {
        return null;
    }
}
