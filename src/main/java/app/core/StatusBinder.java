/*
 * Completes the callback with a null result as soon as the service sends any call. The listener is
 * kept but not read in this class.
 */
package app.core;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/** Receives the service's status for a registration and completes the callback. */
public final class StatusBinder extends Binder {
    public final Object listener;
    public final ServiceCallback callback;

    public StatusBinder(Object listener, ServiceCallback callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are Binder's own system transactions. Any app call
        // code counts as the answer, and its Parcel is never read.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        callback.setResult(null);
        return true;
    }
}
