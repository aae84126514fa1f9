/*
 * A binder that waits for any call from the location service and completes the stored callback
 * with a null result. The listener is kept alongside it but is not read here.
 */
package app.core;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/** Receives the service's answer to registering a location listener and completes the callback. */
public final class RegistrationCallback extends Binder {
    public final ServiceCallback callback;
    public final LocationCallbackBinder listener;

    public RegistrationCallback(ServiceCallback callback, LocationCallbackBinder listener) {
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // System codes above LAST_CALL_TRANSACTION go to Binder's default handling.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Every app-range code completes the callback the same way, without reading data or
        // writing a reply.
        callback.setResult(null);
        return true;
    }
}
