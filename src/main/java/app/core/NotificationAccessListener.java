package app.core;

import android.content.Intent;
import android.provider.Settings;

/** The button that asks for notification access (kind 10): opens the system's notification access settings. */
public final class NotificationAccessListener implements DialogClickListener {
    public final SettingsHolder holder;
    public final int kind;

    public NotificationAccessListener(SettingsHolder holder, Object completion, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        holder.context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return kotlin.Unit.INSTANCE;
    }
}
