package app.core;

import android.content.Context;

/** The app updater the registry hands out (KeyedSlot 27); the outdated-launcher dialog keeps it. */
public final class AppUpdater {
    public final Context context;

    public AppUpdater(Context context) {
        this.context = context;
    }

    /** Opens the launcher's store page, where it can be updated. */
    public void openStore() {
        LaunchUtils.openLink(context, "market://details?id=" + context.getPackageName());
    }
}
