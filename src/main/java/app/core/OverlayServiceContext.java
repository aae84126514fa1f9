package app.core;

import android.content.pm.PackageManager;

/** What the overlay service's work needs from the app, handed out by the registry (EventQueue 3). */
public final class OverlayServiceContext {
    public final PackageManager packageManager;

    public OverlayServiceContext(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /** The suspend body ContinuationState2 re-enters; nothing else calls it, and it hands back its argument. */
    public final Object handleMount(Object arg, kotlin.coroutines.Continuation continuation) {
        return arg;
    }

    /** The suspend body ResumableStep re-enters; nothing else calls it, and it hands back its argument. */
    public final Object run(Object arg, kotlin.coroutines.Continuation continuation) {
        return arg;
    }
}
