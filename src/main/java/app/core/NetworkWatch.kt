package app.core

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The body of ConnectivityNetworkMonitor's network flow (NetworkFlowTask kind 12): sends whether
 * the device is online now and at each change the system reports, until the collector stops.
 */
suspend fun watchNetwork(channel: ProducerScope<Boolean>, manager: ConnectivityManager) {
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            channel.trySend(true)
        }

        override fun onLost(network: Network) {
            channel.trySend(manager.activeNetwork != null)
        }
    }
    channel.trySend(manager.activeNetwork != null)
    manager.registerDefaultNetworkCallback(callback)
    channel.awaitClose { manager.unregisterNetworkCallback(callback) }
}
