package app.core;

import android.content.pm.PackageManager;

/** What the overlay service's work needs from the app, handed out by the registry (EventQueue 3). */
public final class OverlayServiceContext {
    public final PackageManager packageManager;

    public OverlayServiceContext(PackageManager packageManager) {
        this.packageManager = packageManager;
    }
}
