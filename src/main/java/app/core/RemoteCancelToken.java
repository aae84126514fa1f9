package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** A cancel token in another process, called through its binder; cancelCode is the cancel call. */
public final class RemoteCancelToken implements FontService {
    public final IBinder remote;
    public final String descriptor;
    public final int cancelCode;

    public RemoteCancelToken(IBinder remote, String descriptor, int cancelCode) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.cancelCode = cancelCode;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Sends the cancel call without waiting; a token whose process is gone has nothing to cancel. */
    public void cancel() {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            remote.transact(cancelCode, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // Nothing is left to cancel.
        } finally {
            data.recycle();
        }
    }
}
