package app.core;

import android.content.Context;

/** Keeps the context that link entries are built with. */
public final class RecordFactory {
    public final Context context;

    public RecordFactory(Context context) {
        this.context = context;
    }
}
