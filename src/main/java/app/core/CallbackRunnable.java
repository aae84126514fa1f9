/*
 * Runnable that, when run, passes its captured visible and animate flags to updateWakeLock on the
 * host's chipsMap, cast to TaggedHolder.
 */
package app.core;

public final class CallbackRunnable implements Runnable {
    public final boolean visible;
    public final boolean animate;
    public final ChipSelectionHelper host;

    public CallbackRunnable(ChipSelectionHelper host, boolean visible, boolean animate) {
        this.host = host;
        this.visible = visible;
        this.animate = animate;
    }

    public final void run() {
        ((TaggedHolder) host.chipsMap)
                .updateWakeLock(visible, animate);
    }
}
