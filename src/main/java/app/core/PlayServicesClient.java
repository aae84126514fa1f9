package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * A client of a Play services service: what it binds to (the start action, the descriptor, the
 * least APK version) and the service interface it made of the binder it got (null until then).
 */
public abstract class PlayServicesClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final CacheHolder settings;
    public final ConnectionCallback callback;
    public final ConnectionFailureListener failureListener;
    public IInterface service;

    public PlayServicesClient(Context context, Looper looper, int serviceId, CacheHolder settings, ConnectionCallback callback, ConnectionFailureListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.callback = callback;
        this.failureListener = failureListener;
    }

    public abstract int getMinApkVersion();

    public abstract ApiFeature[] getFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean requiresGooglePlayServices();

    public abstract IInterface createServiceInterface(IBinder binder);

    /** Keeps the service interface made of the binder that the service handed over. */
    public void onServiceConnected(IBinder binder) {
        this.service = createServiceInterface(binder);
    }

    public IInterface getBinder() {
        return this.service;
    }
}
