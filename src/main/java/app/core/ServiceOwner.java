package app.core;

import android.os.IInterface;

/**
 * A connected Play services client: the features its service offers (null before it connects),
 * the service interface, and the location listeners registered through it.
 */
public class ServiceOwner {
    public final ListenerMap listeners = new ListenerMap();
    public ApiFeature[] availableFeatures;
    public IInterface service;

    public ApiFeature[] getAvailableFeatures() {
        return availableFeatures;
    }

    /** The service interface; asking before the client is connected fails. */
    public IInterface getService() {
        IInterface current = service;
        if (current == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return current;
    }
}
