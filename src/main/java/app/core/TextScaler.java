package app.core;

import android.content.Context;

/** The user's font scale from the system settings. */
public final class TextScaler {
    public final Context context;

    public TextScaler(Context context) {
        this.context = context;
    }

    public float fontScale() {
        return this.context.getResources().getConfiguration().fontScale;
    }
}
