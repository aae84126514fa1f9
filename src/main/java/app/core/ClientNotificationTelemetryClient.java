/*
 * Supplies the base PlayServicesClient with what it needs to bind the remote client notification
 * telemetry service: the start action, the interface descriptor, a minimum service version, the
 * feature list and the requirement for the services app. createServiceInterface then turns the
 * binder that comes back into a callable proxy.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClientNotificationTelemetryClient extends PlayServicesClient {
    public ClientNotificationTelemetryClient(Context context, Looper looper, int i, CacheHolder cacheHolder, ConnectionCallback callback, ConnectionFailureListener failureListener) {
        super(context, looper, i, cacheHolder, callback, failureListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 253600000;
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return TelemetryFeatures.notificationFeatures;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null. A binder in the same process hands back its local
        // TelemetryServiceProxy directly, and any other binder is wrapped in a new proxy bound to
        // the same descriptor.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
        return queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService", 0);
    }
}
