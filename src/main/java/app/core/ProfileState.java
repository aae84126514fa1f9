package app.core;

import android.os.UserHandle;

import java.util.Set;

/** The user profiles at one moment and which of them are in quiet mode (paused work profiles). */
public final class ProfileState {
    public final Set<UserHandle> profiles;
    public final Set<UserHandle> quietProfiles;

    public ProfileState(Set<UserHandle> profiles, Set<UserHandle> quietProfiles) {
        this.profiles = profiles;
        this.quietProfiles = quietProfiles;
    }

    public boolean isQuiet(UserHandle user) {
        return this.quietProfiles.contains(user);
    }
}
