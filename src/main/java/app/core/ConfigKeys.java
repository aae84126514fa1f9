package app.core;

import android.content.ComponentName;

/**
 * The two widget providers configured through the component's explicit intent rather than the
 * host. Which providers and component these are is not known yet, so none matches.
 */
public final class ConfigKeys {
    public static final ComponentName primary = null;
    public static final ComponentName secondary = null;
    public static final ComponentName component = null;

    private ConfigKeys() {
    }
}
