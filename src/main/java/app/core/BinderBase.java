package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the local binder stubs. A call whose code is in the user range is checked against this
 * binder's interface and handed to the three-argument onTransact.
 */
public abstract class BinderBase extends Binder implements IInterface {
    public final int kind;

    protected BinderBase(int kind) {
        this.kind = kind;
    }

    protected BinderBase(String descriptor) {
        this(descriptor, 0);
    }

    protected BinderBase(String descriptor, int kind) {
        this.kind = kind;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onTransact(code, data, reply);
    }
}
