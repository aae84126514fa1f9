package app.core;

import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import java.util.List;
import java.util.Set;

/** The launchable activities of the device's user profiles, and the profiles they came from. */
public final class ActivityList {
    public final List<LauncherActivityInfo> list;
    public final Set<UserHandle> users;

    public ActivityList(List<LauncherActivityInfo> list, Set<UserHandle> users) {
        this.list = list;
        this.users = users;
    }
}
