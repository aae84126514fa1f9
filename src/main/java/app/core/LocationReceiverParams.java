package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where the location service sends results: the receiver type (2 a listener replacing an earlier
 * one, 4 a status callback), the binders and the listener id.
 */
public final class LocationReceiverParams implements Parcelable {
    public final int type;
    public final IBinder previous;
    public final IBinder receiver;
    public final IBinder extra;
    public final String listenerId;

    public LocationReceiverParams(int type, IBinder previous, IBinder receiver, IBinder extra, String listenerId) {
        this.type = type;
        this.previous = previous;
        this.receiver = receiver;
        this.extra = extra;
        this.listenerId = listenerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeStrongBinder(previous);
        dest.writeStrongBinder(receiver);
        dest.writeStrongBinder(extra);
        dest.writeString(listenerId);
    }
}
