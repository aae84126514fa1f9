/*
 * Gathers launchable activities by asking LauncherApps once for each profile that UserManager
 * lists, and returns them together with those profiles in one ActivityList.
 */
package app.core;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/** The launchable activities of every user profile, through LauncherApps. */
public final class ActivityServiceImpl implements ActivityService {
    public final LauncherApps launcherApps;
    public final UserManager userManager;

    public ActivityServiceImpl(Context context) {
        this.launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        this.userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
    }

    @Override
    public ActivityList getActivities() {
        ArrayList<LauncherActivityInfo> activities = new ArrayList<>();
        LinkedHashSet<UserHandle> users = new LinkedHashSet<>();
        // Profiles are visited in the order UserManager returns them, and each profile's
        // activities are appended after those of earlier ones. The linked set keeps that order and
        // drops any repeated handle.
        for (UserHandle user : this.userManager.getUserProfiles()) {
            users.add(user);
            // A null package asks for the activities of every package in that profile.
            activities.addAll(this.launcherApps.getActivityList(null, user));
        }
        return new ActivityList(activities, users);
    }
}
