package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;

import androidx.core.content.pm.PackageInfoCompat;

/** Keeps the App table in step with the installed apps; see {@link CheckAppsChangedTask}. */
public final class AppsManager {
    public final Context appContext;
    public final SharedPreferences preferences;
    public final AppDao appDao;
    public final UserProfilesImpl userProfiles;
    public final LauncherAppsSource appsSource;

    public AppsManager(Context context, SharedPreferences preferences, AppDao appDao) {
        this.appContext = context.getApplicationContext();
        this.preferences = preferences;
        this.appDao = appDao;
        this.userProfiles = new UserProfilesImpl(this.appContext);
        this.appsSource = new LauncherAppsSource(this.appContext);
    }

    /** The installed package's info, or null when it is not installed. */
    public static PackageInfo getPackageInfoOrNull(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Despite its name, true when the stored row must be written again: forced, flagged hidden
     * or removed (256, 512) while its activity is back, of another version, or updated since the
     * table was last written (lastDbTime).
     */
    public static boolean isUpToDate(LauncherActivityInfo info, AppEntity entity, PackageInfo packageInfo, UserHandle user,
            ProfileState profiles, long lastDbTime, boolean force) {
        if (force || (entity.flags & 768) != 0) {
            return true;
        }
        if (entity.versionCode != PackageInfoCompat.getLongVersionCode(packageInfo)) {
            return true;
        }
        return packageInfo.lastUpdateTime > lastDbTime;
    }
}
