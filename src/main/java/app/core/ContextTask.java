package app.core;

import android.content.Context;

/** Keeps the context that remote-config work and themed wrappers are built on. */
public final class ContextTask {
    public final Context context;

    public ContextTask(Context context) {
        this.context = context;
    }
}
