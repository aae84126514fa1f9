/*
 * Asks the system activity manager, on every call, for the density that launcher-sized icons are
 * loaded at.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;

/** The density that launcher icons are loaded at. */
public final class IconDensityProvider {
    public final Context context;

    public IconDensityProvider(Context context) {
        this.context = context;
    }

    public final int getIconDensity() {
        return context.getSystemService(ActivityManager.class).getLauncherLargeIconDensity();
    }
}
