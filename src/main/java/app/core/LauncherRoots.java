package app.core;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Process;

import java.util.List;

/**
 * The roots that themed icons are loaded from: the first launchable activity of the app that a
 * lookup names, as LauncherApps lists it for this user; null when the app has none.
 */
public final class LauncherRoots implements RootProvider, RootQuery {
    public final Context context;

    public LauncherRoots(Context context) {
        this.context = context;
    }

    @Override
    public RootQuery getRoots() {
        return this;
    }

    @Override
    public Object queryRoot(boolean first, boolean second, RootArgs args) {
        LauncherApps launcherApps = (LauncherApps) this.context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        List<LauncherActivityInfo> activities = launcherApps.getActivityList(((RootArgs.Package) args).getPackageName(), Process.myUserHandle());
        return activities.isEmpty() ? null : activities.get(0);
    }
}
