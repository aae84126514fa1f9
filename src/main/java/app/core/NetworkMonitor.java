package app.core;

import kotlinx.coroutines.flow.Flow;

/** Tells whether the device is online. */
public interface NetworkMonitor {
    Flow obtain(CoroutineScope2 scope);
}
