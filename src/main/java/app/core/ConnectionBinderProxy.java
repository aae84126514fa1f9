package app.core;

import android.os.IBinder;

/** The client side of a service connection that is closed by a one-way call. */
public final class ConnectionBinderProxy extends ServiceBinderProxy implements FontService {
    public ConnectionBinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
