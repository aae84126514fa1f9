/*
 * Writes a query's arguments to a parcel, sends it synchronously as transaction 1, and reads back
 * a list of items; the caller blocks until the remote side answers.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Client side of the Sesame app's bound service: each call is one binder transaction on remote.
 */
public final class SesameConnectProxy implements DeepLinkService {
    /**
     * Written first as the interface token; it must equal the descriptor the remote side expects.
     */
    public static final String DESCRIPTOR = "ninja.sesame.lib.bridge.v1_1.ISesameConnect";
    public static final int TRANSACTION_QUERY_INTEGRATION_ITEMS = 1;
    public final IBinder remote;

    public SesameConnectProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final ArrayList queryIntegrationItems(String prefix, int limit, String[] types) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(prefix);
            data.writeInt(limit);
            data.writeStringArray(types);
            this.remote.transact(TRANSACTION_QUERY_INTEGRATION_ITEMS, data, reply, 0);
            // Rethrows an exception that the service wrote into the reply, before the list is
            // read.
            reply.readException();
            ArrayList items = reply.readArrayList(getClass().getClassLoader());
            // A null list from the service becomes an empty one, so callers never receive null.
            return items != null ? items : new ArrayList();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
