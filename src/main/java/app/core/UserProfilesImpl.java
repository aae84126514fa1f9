/*
 * Reads the device's user profiles from UserManager: each profile's serial number, and a snapshot
 * of all profiles and those in quiet mode.
 */
package app.core;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.HashSet;
import java.util.List;

/** The device's user profiles, through UserManager. */
public final class UserProfilesImpl {
    public final UserManager userManager;

    public UserProfilesImpl(Context context) {
        this.userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
    }

    public long getSerialNumber(UserHandle user) {
        return this.userManager.getSerialNumberForUser(user);
    }

    public ProfileState getProfileState() {
        List<UserHandle> users = this.userManager.getUserProfiles();
        // Quiet mode means a profile is paused, such as a turned-off work profile; the quiet set
        // is always a subset of the full set.
        HashSet<UserHandle> quiet = new HashSet<>();
        for (UserHandle user : users) {
            if (this.userManager.isQuietModeEnabled(user)) {
                quiet.add(user);
            }
        }
        return new ProfileState(new HashSet<>(users), quiet);
    }
}
