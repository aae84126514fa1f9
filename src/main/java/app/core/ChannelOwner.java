package app.core;

import android.content.Context;

/**
 * Owns a channel and the scope its task runs in; listener is the scope of whoever listens to it
 * (SuspendTask 7).
 */
public final class ChannelOwner {
    public final Context context;
    public final int kind;
    public ListeningScope listener;
    public Object scope;
    public Object channel;
    /** The capabilities and attributes the channel is built for; the fallback serves without a context. */
    public Object capabilities;
    public Object attributes;
    public Object fallbackCapabilities;

    public ChannelOwner(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
