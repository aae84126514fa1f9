package app.core;

import android.content.Context;

/**
 * Keeps a context, and the location source that lookups made with it use.
 */
public final class ContextHolder {
    public final Context context;
    public LocationSource source;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public ContextHolder(Context context, LocationSource source) {
        this.context = context;
        this.source = source;
    }
}
