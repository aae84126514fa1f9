package app.core;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/** Sesame session; connected is set once the service has answered. */
public final class SesameSessionImpl implements SesameSession {
    private volatile boolean connected;

    public final boolean isConnected() {
        return connected;
    }

    public final void setConnected(boolean connected) {
        this.connected = connected;
    }

    /** The shortcut found for an item is the result. */
    public final Object toResult(SesameShortcut shortcut) {
        return shortcut;
    }
}
