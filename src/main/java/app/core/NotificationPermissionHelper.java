package app.core;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** Leads the user to the launcher's notification settings when its notifications are blocked. */
public final class NotificationPermissionHelper {
    public final Context context;

    public NotificationPermissionHelper(Context context) {
        this.context = context;
    }

    public void openNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
