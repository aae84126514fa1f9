package app.core;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends messages over a binder of the "com.google.android.gms.iid.IMessengerCompat" interface, the
 * form older Play services use instead of a Messenger.
 */
public final class MessengerCompat {
    public static final String DESCRIPTOR = "com.google.android.gms.iid.IMessengerCompat";

    public final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }

    /** Sends the message one way (transaction 1). */
    public void send(Message message) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(1);
            message.writeToParcel(data, 0);
            binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
