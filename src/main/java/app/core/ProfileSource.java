package app.core;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

/** The launchable activities and the shortcuts of every user profile, as LauncherApps reports them. */
public final class ProfileSource {
    public final LauncherApps launcherApps;
    public final Object profiles;
    /** The ShortcutQuery flags shortcuts are queried with. */
    public final int shortcutQuery;

    public ProfileSource(Context context, ProfileUserResolver profiles, int shortcutQuery) {
        this.launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        this.profiles = profiles;
        this.shortcutQuery = shortcutQuery;
    }

    /** The activities of every profile. */
    public static final class Records {
        public final List<LauncherActivityInfo> records;

        public Records(List<LauncherActivityInfo> records) {
            this.records = records;
        }
    }

    public Records loadRecords() {
        ArrayList<LauncherActivityInfo> records = new ArrayList<>();
        for (UserHandle user : ((ProfileUserResolver) profiles).userProfiles()) {
            records.addAll(launcherApps.getActivityList(null, user));
        }
        return new Records(records);
    }

    /** Whether there is any user profile to query. */
    public boolean hasProfiles() {
        return !((ProfileUserResolver) profiles).userProfiles().isEmpty();
    }

    /**
     * The shortcuts of one profile matching the query flags, for one package (null for all) and
     * the given ids (null for all); mask marks the arguments left out. Without the launcher's
     * shortcut permission the list is empty.
     */
    public static ArrayList<PackageRecord> queryShortcuts(ProfileSource source, int queryFlags, String packageName,
            UserHandle user, List<String> ids, int mask) {
        if ((mask & 4) != 0) {
            packageName = null;
        }
        if ((mask & 16) != 0) {
            ids = null;
        }
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery().setQueryFlags(queryFlags);
        if (packageName != null) {
            query.setPackage(packageName);
        }
        if (ids != null) {
            query.setShortcutIds(ids);
        }
        ArrayList<PackageRecord> records = new ArrayList<>();
        List<ShortcutInfo> shortcuts;
        try {
            shortcuts = source.launcherApps.getShortcuts(query, user);
        } catch (SecurityException | IllegalStateException e) {
            return records;
        }
        if (shortcuts != null) {
            long serial = ((ProfileUserResolver) source.profiles).serialOf(user);
            for (ShortcutInfo info : shortcuts) {
                records.add(new PackageRecord(info, serial));
            }
        }
        return records;
    }
}
