package app.core;

import android.content.Context;

/**
 * The app's end of the connection to the billing service. remoteService is set while connected and
 * read or written only under lock.
 */
public final class ServiceHandle {
    public final Object lock = new Object();
    public final Context context;
    public RemoteService remoteService;

    public ServiceHandle(Context context) {
        this.context = context;
    }
}
