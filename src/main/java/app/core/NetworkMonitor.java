package app.core;

import kotlinx.coroutines.flow.Flow;

/**
 * Tells whether the device is online. obtain and observeNetwork are one flow under two names:
 * implementations define one, the other hands on to it.
 */
public interface NetworkMonitor {
    default Flow obtain(CoroutineScope2 scope) {
        return observeNetwork(scope);
    }

    default StatusStream observeNetwork(CoroutineScope2 scope) {
        return new StatusStream(obtain(scope));
    }

    /** Whether the constraint is met now. */
    default boolean isAvailable(ConstraintSpec spec) {
        throw new UnsupportedOperationException(getClass().getName() + " checks no constraint");
    }
}
