package app.core;

/** Listens for changes of the network type and keeps the measured state of the network. */
public final class NetworkListener {
    public final NetworkState state;

    public NetworkListener(NetworkState state) {
        this.state = state;
    }
}
