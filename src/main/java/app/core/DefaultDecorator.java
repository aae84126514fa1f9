package app.core;

import android.content.Context;

/** Leaves app icons as the system gives them. */
public final class DefaultDecorator implements IconDecorator {
    public final Context context;

    public DefaultDecorator(Context context) {
        this.context = context;
    }
}
