package app.core;

import android.os.Process;
import android.os.UserHandle;

/** The user (profile) the launcher runs as. */
public final class UserProvider {
    public final UserHandle userHandle = Process.myUserHandle();
}
