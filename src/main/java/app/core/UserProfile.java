package app.core;

import android.content.Context;
import android.os.Process;
import android.os.UserManager;

/** A user profile of the device, by the serial number rows are stored under. */
public final class UserProfile {
    public final long serialNumber;

    public UserProfile(long serialNumber) {
        this.serialNumber = serialNumber;
    }

    /** The profile the app runs in. */
    public static UserProfile current(Context context) {
        UserManager users = context.getSystemService(UserManager.class);
        return new UserProfile(users.getSerialNumberForUser(Process.myUserHandle()));
    }
}
