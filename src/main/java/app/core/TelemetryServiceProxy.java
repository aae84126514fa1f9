package app.core;

import android.os.IBinder;

/** The client side of Play services' notification telemetry service. */
public final class TelemetryServiceProxy extends SessionBinderProxy {
    public TelemetryServiceProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
    }
}
