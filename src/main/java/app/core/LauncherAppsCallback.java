/*
 * Answers every LauncherApps package event in the same way: refresh hands
 * SesameBridge.refreshDeepLinkTypes to SesameBridge.workerPool, so the callback itself only queues
 * work. Package names, user and the replacing flag are all ignored. Any add, change, removal or
 * availability change in any profile therefore triggers a full refresh.
 */
package app.core;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

/**
 * Refreshes the Sesame deep link types, off the main thread, whenever apps are added, changed or
 * removed.
 */
public final class LauncherAppsCallback extends LauncherApps.Callback {
    public final Context context;

    public LauncherAppsCallback(Context context) {
        this.context = context;
    }

    /**
     * Each event queues its own run. A burst of events queues one refresh per event, with nothing
     * merged.
     */
    private void refresh() {
        SesameBridge.workerPool.execute(SesameBridge::refreshDeepLinkTypes);
    }

    @Override
    public final void onPackageRemoved(String packageName, UserHandle user) {
        refresh();
    }

    @Override
    public final void onPackageAdded(String packageName, UserHandle user) {
        refresh();
    }

    @Override
    public final void onPackageChanged(String packageName, UserHandle user) {
        refresh();
    }

    @Override
    public final void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
        refresh();
    }

    @Override
    public final void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
        refresh();
    }
}
