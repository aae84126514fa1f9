/*
 * Pairs a package name with the user profile it belongs to, as a value key. Two holders are equal
 * when both fields are equal, and either field may be null.
 */
package app.core;

import android.os.UserHandle;

import java.util.Objects;

/**
 * A package as seen by one user.
 */
public final class ItemHolder2 {
    public final String packageName;
    public final UserHandle user;

    public ItemHolder2(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemHolder2)) {
            return false;
        }
        ItemHolder2 holder = (ItemHolder2) other;
        return Objects.equals(this.packageName, holder.packageName) && Objects.equals(this.user, holder.user);
    }

    @Override
    public final int hashCode() {
        // The name's hash times 31 plus the user's hash, with null counting as 0, so it agrees
        // with equals.
        return Objects.hashCode(this.packageName) * 31 + Objects.hashCode(this.user);
    }

    @Override
    public final String toString() {
        return "ItemHolder2(packageName=" + this.packageName + ", user=" + this.user + ")";
    }
}
