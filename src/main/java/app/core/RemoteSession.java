package app.core;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A session held over a remote binder: keeps the binder, the session token and the display type.
 */
public abstract class RemoteSession implements IInterface {
    public final IBinder binder;
    public final String sessionToken;
    public final int virtualDisplayType;

    public RemoteSession(IBinder binder, String sessionToken, int virtualDisplayType) {
        this.binder = binder;
        this.sessionToken = sessionToken;
        this.virtualDisplayType = virtualDisplayType;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
