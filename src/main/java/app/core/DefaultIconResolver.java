package app.core;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.os.Build;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

/**
 * The default resolver: tells which kind of profile a user handle is.
 */
public class DefaultIconResolver implements IconResolver {
    public final Context context;

    public DefaultIconResolver(Context context) {
        this.context = context;
    }

    /** PRIMARY for this user, PRIVATE_SPACE for the private profile, WORK for any other profile. */
    public final UserType userTypeOf(UserHandle user) {
        if (user.equals(Process.myUserHandle())) {
            return UserType.PRIMARY;
        }
        if (Build.VERSION.SDK_INT >= 35) {
            LauncherApps launcherApps = this.context.getSystemService(LauncherApps.class);
            LauncherUserInfo info = launcherApps != null ? launcherApps.getLauncherUserInfo(user) : null;
            if (info != null && UserManager.USER_TYPE_PROFILE_PRIVATE.equals(info.getUserType())) {
                return UserType.PRIVATE_SPACE;
            }
        }
        return UserType.WORK;
    }
}
