/*
 * Captures every argument of one SessionLauncher.launch call, including flags and retryCount, when
 * it is built. Each invoke replays them with the Composer it receives. The second invoke argument
 * must be an Integer, but its value is not used.
 */
package app.core;

// Deferred call that forwards its captured arguments to SessionLauncher.launch.
public final class SessionStarter implements SuspendBlock {
    public final String url;
    public final String title;
    public final String subtitle;
    public final PlaybackCallback listener;
    public final Callback onSuccess;
    public final Callback onFailure;
    public final Callback onCancel;
    public final int flags;
    public final int retryCount;

    public SessionStarter(String url, String title, String subtitle,
                                PlaybackCallback listener,
                                Callback onSuccess, Callback onFailure,
                                Callback onCancel, int flags, int retryCount) {
        this.url = url;
        this.title = title;
        this.subtitle = subtitle;
        this.listener = listener;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onCancel = onCancel;
        this.flags = flags;
        this.retryCount = retryCount;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Bit 0 is always set before adjustment, so the adjusted value is derived from flags with
        // bit 0 forced on.
        int $changed = TimeUtil.adjust(this.flags | 1);
        SessionLauncher.launch(this.url, this.title, this.subtitle,
                this.listener, this.onSuccess, this.onFailure,
                this.onCancel, composer, $changed, this.retryCount);
        // The result carries no data; callers only get the unit marker.
        return UnitMarker.INSTANCE;
    }
}
