package dralalio.launcher.core;

import android.content.Context;

/** Background worker of the launcher; keeps the context its jobs run with. */
public final class LauncherWorker {
    public final Context context;

    public LauncherWorker(Context context) {
        this.context = context;
    }
}
