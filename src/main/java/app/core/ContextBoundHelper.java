package app.core;

import android.content.Context;

/** Helper bound to one context. */
public final class ContextBoundHelper {
    public final Context context;

    public ContextBoundHelper(Context context) {
        this.context = context;
    }
}
