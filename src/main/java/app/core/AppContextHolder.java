/*
 * Holds one Android context, set once at construction and never replaced.
 */
package app.core;

import android.content.Context;

/** Keeps the application context. */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
