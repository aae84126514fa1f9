package app.core;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

/** A client of a bound service: holder is the host it runs in, binder the service while connected. */
public final class UploadOwner {
    public final Object holder;
    public final Context context;
    public ServiceConnection connection;
    public IBinder binder;

    public UploadOwner(Object holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    /** Readies the client for a check of its connection; it needs nothing more here. */
    public void prepare() {
    }

    public boolean isConnected() {
        return binder != null;
    }

    /** Unbinds from the service and forgets it. */
    public void close() {
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
        binder = null;
    }
}
