package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system screen a broken-notifications dialog points to: mode 0 the app's details
 * (where autostart is allowed), mode 1 the battery optimization list.
 */
public final class SettingsLauncher implements DialogClickListener {
    public final int mode;
    public final Context context;

    public SettingsLauncher(int mode, Context context, Object completion) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object state, Object result, Object values) {
        Intent intent = mode == 0
                ? new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null))
                : new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e);
        }
        return UnitMarker.INSTANCE;
    }
}
