package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

/**
 * The device's users and profiles as the launcher sees them: this process's user (user, handle)
 * and the mapping between profiles and their serial numbers.
 */
public class UserResolver implements UserKey {
    public final Context context;
    public final UserManager userManager;
    public final PackageManager packages;
    public final UserHandle handle;
    public final UserHandle user;
    /** Where the use of items is reported (ItemAttribution); null until set. */
    public Object eventLogger;

    public UserResolver(Context context) {
        this.context = context;
        this.userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        this.packages = context.getPackageManager();
        this.handle = Process.myUserHandle();
        this.user = this.handle;
    }

    /** The profile with the given serial number, or null when there is none. */
    public final UserHandle resolve(long serial) {
        return userManager.getUserForSerialNumber(serial);
    }

    /** Tests a profile during a shortcut refresh: whether the device runs in safe mode, as the refresh names it. */
    public final HandleMatcher getHandleMatcher() {
        return profile -> packages.isSafeMode();
    }

    /** The serial number of the profile, or -1 when the profile is null or unknown. */
    public final long serial(UserHandle profile) {
        return profile == null ? -1L : userManager.getSerialNumberForUser(profile);
    }
}
