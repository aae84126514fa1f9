package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** Updates the host's wake lock on the poster's thread, then clears the pending flag. */
public final class SelectionUpdate implements Runnable {
    public final ChipSelectionHelper host;
    public final AtomicBoolean pending;
    public final boolean enabled;
    public final boolean animate;

    public SelectionUpdate(ChipSelectionHelper host, AtomicBoolean pending, boolean enabled, boolean animate) {
        this.host = host;
        this.pending = pending;
        this.enabled = enabled;
        this.animate = animate;
    }

    @Override
    public void run() {
        ((TaggedHolder) host.chipsMap).updateWakeLock(enabled, animate);
        pending.set(false);
    }
}
