package app.core;

import androidx.media3.common.util.NetworkTypeObserver;

import java.lang.ref.WeakReference;

/**
 * Ties a network listener, held weakly, to the observer of the network type; TaskRunnable 14
 * passes each change of type on to the listener's state.
 */
public final class NetworkStateHolder {
    public final WeakReference<NetworkListener> ref;
    public final NetworkTypeObserver connectivity;

    public NetworkStateHolder(NetworkListener listener, NetworkTypeObserver connectivity) {
        this.ref = new WeakReference<>(listener);
        this.connectivity = connectivity;
    }
}
