package app.core;

import android.content.Context;

/** The context that icon merging for installed activities runs in. */
public final class IconParams {
    public final Context context;

    public IconParams(Context context) {
        this.context = context;
    }
}
