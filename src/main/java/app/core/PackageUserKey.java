/*
 * Serves as a value key for a package in one user: two keys are equal when both the package name
 * and the user match, with nulls compared safely, and equal keys hash alike.
 */
package app.core;

import android.os.UserHandle;

import java.util.Objects;

/** An app's package for one user, as a key. */
public final class PackageUserKey {
    public final String packageName;
    public final UserHandle user;

    public PackageUserKey(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument also fails this test, so equals returns false rather than throwing.
        if (!(other instanceof PackageUserKey)) {
            return false;
        }
        PackageUserKey key = (PackageUserKey) other;
        return Objects.equals(packageName, key.packageName) && Objects.equals(user, key.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, user);
    }
}
