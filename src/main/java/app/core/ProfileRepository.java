package app.core;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.ArrayList;

/** The user profiles (the owner's and work profiles) whose apps the launcher lists. */
public final class ProfileRepository {
    public final Context context;

    public ProfileRepository(Context context) {
        this.context = context;
    }

    public ArrayList<UserHandle> getUserProfiles() {
        UserManager users = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return new ArrayList<>(users.getUserProfiles());
    }
}
