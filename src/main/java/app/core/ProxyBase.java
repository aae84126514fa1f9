package app.core;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of a client-side binder proxy: keeps the remote binder, its interface descriptor and a code.
 */
public abstract class ProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    public ProxyBase(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
