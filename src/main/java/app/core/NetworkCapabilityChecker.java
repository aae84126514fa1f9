/*
 * Reports whether the active network has capability 12, by querying the ConnectivityManager.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkCapabilityChecker implements ConnectivityCheck {
    public final ConnectivityManager connectivityManager;

    public NetworkCapabilityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean hasInternetCapability() {
        // When no capabilities come back for the active network, the result is false rather than
        // an error.
        NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(this.connectivityManager.getActiveNetwork());
        return networkCapabilities != null && networkCapabilities.hasCapability(12);
    }
}
