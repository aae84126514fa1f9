/*
 * Binds the location service's binder to its interface descriptor, so that every request parcel
 * built by the proxy starts with that token.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** The location service's interface over its binder. */
public final class LocationServiceStub extends LocationServiceProxy implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    public LocationServiceStub(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        // Returns the same binder the proxy sends its calls on.
        return remote;
    }
}
