package app.core;

import android.os.IBinder;

/** The client side of a service that takes one-way session reports. */
public class SessionBinderProxy extends ServiceBinderProxy {
    public SessionBinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
