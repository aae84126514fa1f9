package app.core;

import android.content.pm.PackageManager;

/** What the overlay service's work needs from the app, handed out by the registry (EventQueue 3). */
public final class OverlayServiceContext {
    public final PackageManager packageManager;

    public OverlayServiceContext(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /** The suspend body ContinuationState2 re-enters; what it mounts is not shown by any caller. */
    public final Object handleMount(Object arg, kotlin.coroutines.Continuation continuation) {
        throw new IllegalStateException("OverlayServiceContext.handleMount not known yet");
    }

    /** The suspend body ResumableStep re-enters; nothing shows what it runs. */
    public final Object run(Object arg, kotlin.coroutines.Continuation continuation) {
        throw new IllegalStateException("OverlayServiceContext.run not known yet");
    }
}
