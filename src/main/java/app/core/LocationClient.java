package app.core;

import android.content.Context;

/** The client of the Play services location service. */
public final class LocationClient extends RemoteClient {
    public LocationClient(Context context) {
        super(context);
    }
}
