package app.core;

import android.os.Binder;

/** The binder the location service reports locations to, for one registered listener. */
public final class LocationCallbackBinder extends Binder {
    public final ClientHolder clientHolder;
    public final Object listenerHolder;

    public LocationCallbackBinder(ClientHolder clientHolder) {
        this.clientHolder = clientHolder;
        this.listenerHolder = clientHolder.holder;
    }
}
