/*
 * Holds a config listener and one update, so that running it later delivers that update; each run
 * makes the same onUpdate call.
 */
package app.core;

/** Tells one config listener of an update when run. */
public final class ListenerNotifier implements Runnable {
    public final ConfigListener listener;
    public final ConfigUpdate update;
    public final int kind;

    public ListenerNotifier(ConfigListener listener, ConfigUpdate update, int kind) {
        this.listener = listener;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.listener.onUpdate(this.update);
    }
}
