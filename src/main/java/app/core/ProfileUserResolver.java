package app.core;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.ArrayList;

/** The user profiles of the device, and their serial numbers. */
public final class ProfileUserResolver {
    public final UserManager userManager;

    public ProfileUserResolver(Context context) {
        this.userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
    }

    /** The profile with that serial number, or null when there is none. */
    public UserHandle resolve(long serial) {
        return userManager.getUserForSerialNumber(serial);
    }

    public long serialOf(UserHandle user) {
        return userManager.getSerialNumberForUser(user);
    }

    public ArrayList<UserHandle> userProfiles() {
        return new ArrayList<>(userManager.getUserProfiles());
    }
}
