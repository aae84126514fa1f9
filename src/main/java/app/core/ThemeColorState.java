package app.core;

import android.content.Context;

/** The context that theme colours are resolved in. */
public final class ThemeColorState {
    public final Context context;

    public ThemeColorState(Context context) {
        this.context = context;
    }
}
