package app.core;

import android.content.Context;

/** The context whose PowerManager SwitchTask type 10 looks up. */
public final class PowerHolder {
    public final Context context;

    public PowerHolder(Context context) {
        this.context = context;
    }
}
