package app.core;

import android.content.ComponentName;

/**
 * The two widget providers configured through the component's explicit intent rather than the
 * host. The launcher declares no such providers, so none matches and every widget is configured
 * through the host.
 */
public final class ConfigKeys {
    public static final ComponentName primary = null;
    public static final ComponentName secondary = null;
    public static final ComponentName component = null;

    private ConfigKeys() {
    }
}
