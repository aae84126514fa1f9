package app.core;

import android.content.Context;

/** Holds the context a drawable or text is resolved against. */
public final class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
