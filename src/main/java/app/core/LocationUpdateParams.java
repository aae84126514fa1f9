/*
 * Parcels an update request in a fixed field order. The receiving side must read the fields in
 * exactly that order: the int operation, the nested request, two binders, the pending intent, the
 * registration binder and then the listener id.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request for location updates as the service takes it: the operation (1 register), the
 * wrapped request, the listener binders, and the callback told of the outcome.
 */
public final class LocationUpdateParams implements Parcelable {
    public final int operation;
    public final RequestWrapper request;
    public final IBinder listener;
    public final IBinder callback;
    public final Parcelable pendingIntent;
    public final IBinder registrationCallback;
    public final String listenerId;

    public LocationUpdateParams(int operation, RequestWrapper request, IBinder listener, IBinder callback,
            Parcelable pendingIntent, IBinder registrationCallback, String listenerId) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        this.registrationCallback = registrationCallback;
        this.listenerId = listenerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format, so reordering these writes or adding one in
        // between breaks decoding on the other side. writeStrongBinder and writeParcelable both
        // accept null, so unused binders or an absent pending intent can be left null.
        dest.writeInt(operation);
        // The caller's flags are passed on to the nested parcelables as they are.
        dest.writeParcelable(request, flags);
        dest.writeStrongBinder(listener);
        dest.writeStrongBinder(callback);
        dest.writeParcelable(pendingIntent, flags);
        dest.writeStrongBinder(registrationCallback);
        dest.writeString(listenerId);
    }
}
