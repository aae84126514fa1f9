package app.core;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives the service's status for a call and completes the callback; kind 1 is the only kind
 * built. Any transaction the service sends counts as the answer.
 */
public final class StatusCallbackBinder extends Binder {
    public final int kind;
    public final ServiceCallback callback;

    public StatusCallbackBinder(int kind, ServiceCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        callback.setResult(null);
        return true;
    }
}
