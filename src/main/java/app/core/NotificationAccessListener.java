/*
 * Casts the holder's preferences to NotificationAccessState and asks it whether the system lists
 * this package among its enabled notification listeners. The answer picks one of two branches. One
 * branch schedules a dialog on the holder's state, taking the AppStateHolder from Koin's root
 * scope. The other starts the system's listener-settings screen.
 */
package app.core;

import android.content.Intent;
import android.provider.Settings;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

/**
 * The button that asks for notification access (kind 10): opens the system's notification access
 * settings, or, when access is granted but Android runs no listener, the broken-notifications dialog.
 */
public final class NotificationAccessListener implements DialogClickListener {
    public final SettingsHolder holder;
    public final int kind;

    public NotificationAccessListener(SettingsHolder holder, Object completion, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        // This cast requires holder.preferences to be a NotificationAccessState, or a
        // ClassCastException is thrown.
        if (((NotificationAccessState) holder.preferences).isGranted()) {
            // Title and body come from string resources, and "notifications_broken" is passed in
            // both tag positions. The final provider only returns Unit.
            ValueStateOps.schedule(holder.state, new NotificationSettingsDialog("notifications_broken", R.string.dialog_notifications_broken_title,
                    new SpannableStringBuilder(holder.context.getText(R.string.dialog_notifications_broken_text)), DialogKind.BATTERY_OPTIMIZATION,
                    holder.context, (AppStateHolder) DimensionUtils.koin().getRootScope().get(ClassKeys.of(AppStateHolder.class), null, null),
                    "notifications_broken", new ValueProvider() {
                        @Override
                        public Object invoke() {
                            return kotlin.Unit.INSTANCE;
                        }
                    }));
            // Returning here keeps the settings screen from opening as well.
            return kotlin.Unit.INSTANCE;
        }
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed when holder.context is not an Activity.
        // Android rejects such a start without the flag.
        holder.context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return kotlin.Unit.INSTANCE;
    }
}
