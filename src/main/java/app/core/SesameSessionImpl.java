package app.core;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import ninja.sesame.lib.bridge.v1.SesameShortcut;

/** Sesame session; connected is set once the service has answered, and cleared when it goes away. */
public final class SesameSessionImpl implements SesameSession, SesameInitOnComplete {
    private volatile boolean connected;

    public final boolean isConnected() {
        return connected;
    }

    public final void setConnected(boolean connected) {
        this.connected = connected;
    }

    @Override
    public final void onConnect() {
        setConnected(true);
    }

    @Override
    public final void onDisconnect() {
        setConnected(false);
    }

    /** The shortcut found for an item is the result. */
    public final Object toResult(SesameShortcut shortcut) {
        return shortcut;
    }
}
