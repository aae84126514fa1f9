package app.core;

import android.content.Context;

/**
 * The screen a preference listener acts for, through its context.
 */
public final class HostActivity {
    public final Context context;

    public HostActivity(Context context) {
        this.context = context;
    }
}
