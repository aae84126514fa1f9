package app.core;

import android.content.Context;

/** The context whose WorkManager database SwitchTask type 12 opens. */
public final class DatabaseHolder {
    public final Context context;

    public DatabaseHolder(Context context) {
        this.context = context;
    }
}
