package app.core;

import android.os.UserHandle;

/** A package in one user profile. */
public final class PackageUser {
    public final String packageName;
    public final UserHandle user;

    public PackageUser(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
    }
}
