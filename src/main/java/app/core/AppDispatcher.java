/*
 * Holds an Android context and an AppStateHolder in public final fields, both set once by the
 * constructor.
 */
package app.core;

import android.content.Context;

public final class AppDispatcher {
    public final Context context;
    public final AppStateHolder stateHolder;

    public AppDispatcher(Context context, AppStateHolder stateHolder, ColorSource colorSource) {
        this.context = context;
        this.stateHolder = stateHolder;
    }
}
