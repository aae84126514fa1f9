/*
 * Client-side binder proxy that sends a Bundle across the IBinder it wraps.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends BaseBinderProxy implements BundleReceiver {
    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 5);
    }

    @Override
    public final void sendBundle(Bundle bundle) {
        // The bundle is written into a parcel from the base class and then sent with transaction
        // code 1.
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, bundle);
        transact(parcel, 1);
    }
}
