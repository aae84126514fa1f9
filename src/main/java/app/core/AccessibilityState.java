package app.core;

import android.content.Context;
import android.provider.Settings;

/** Whether the launcher's accessibility service is turned on in the system settings. */
public final class AccessibilityState {
    public final Context context;

    public AccessibilityState(Context context) {
        this.context = context;
    }

    public boolean isServiceEnabled() {
        String services = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        return services != null && services.contains(this.context.getPackageName() + "/");
    }
}
