package app.core;

import android.location.Location;

/** A one-shot location listener: the first location completes the callback. */
public final class LocationResultForwarder {
    public final ServiceOwner owner;
    public final ServiceCallback callback;

    public LocationResultForwarder(ServiceOwner owner, ServiceCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void onLocation(Location location) {
        if (!callback.complete) {
            callback.setResult(location);
        }
    }
}
