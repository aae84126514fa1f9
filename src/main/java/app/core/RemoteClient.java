package app.core;

import android.content.Context;

/** A Play services client connected to its service, with the context it was made in. */
public abstract class RemoteClient extends ServiceOwner {
    public final Context context;

    protected RemoteClient(Context context) {
        this.context = context;
    }
}
