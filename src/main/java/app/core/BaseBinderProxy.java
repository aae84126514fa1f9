package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: writes the interface token and makes two-way calls on the
 * remote binder.
 */
public abstract class BaseBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    public BaseBinderProxy(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /** A new parcel that starts with the interface token. */
    public final Parcel obtainData() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /** Sends the data as the given transaction and waits for the reply; both parcels are recycled. */
    public final void transact(Parcel data, int transactionCode) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(transactionCode, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
