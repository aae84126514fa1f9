/*
 * Reports network availability and exposes network changes as a flow built from a NetworkFlowTask
 * bound to this monitor.
 */
package app.core;

import android.net.ConnectivityManager;

/** {@link NetworkMonitor} backed by a {@link ConnectivityManager}. */
public final class ConnectivityNetworkMonitor implements NetworkMonitor {

    public final ConnectivityManager connectivityManager;

    public ConnectivityNetworkMonitor(final ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public boolean isAvailable(ConstraintSpec networkState) {
        // True when the spec's state has an active network, or when its type is anything but 1;
        // the stored manager is not consulted here.
        return networkState.networkState.getActiveNetwork() != null ||
                (networkState.networkState.type != 1);
    }

    @Override
    public StatusStream observeNetwork(final CoroutineScope2 scope) {
        return FlowBuilders.asFlow(
                new NetworkFlowTask(scope, this, null, 12)
        );
    }
}
