package app.core;

import android.content.Context;

/** Keeps the application context for the work that needs one. */
public final class ContextOwner {
    public final Context context;

    public ContextOwner(Context context) {
        this.context = context;
    }
}
