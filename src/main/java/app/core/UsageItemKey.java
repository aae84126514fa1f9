package app.core;

import android.os.UserHandle;

import java.util.Objects;

/** The key usage is recorded under: the item's name (its component) and its user. */
public final class UsageItemKey {
    public final String name;
    public final UserHandle user;

    public UsageItemKey(String name, UserHandle user) {
        this.name = name;
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UsageItemKey && name.equals(((UsageItemKey) other).name)
                && Objects.equals(user, ((UsageItemKey) other).user);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Objects.hashCode(user);
    }
}
