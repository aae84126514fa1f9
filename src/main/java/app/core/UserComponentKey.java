/*
 * Pairs a component with its user profile, so one app in two profiles makes two distinct keys for
 * hash maps and sets.
 */
package app.core;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

/** An app component as one user sees it. */
public final class UserComponentKey {
    public final ComponentName component;
    public final UserHandle user;

    public UserComponentKey(ComponentName component, UserHandle user) {
        this.component = component;
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        // component must not be null; a null user is allowed and matches another null user.
        return other instanceof UserComponentKey && ((UserComponentKey) other).component.equals(component)
                && Objects.equals(((UserComponentKey) other).user, user);
    }

    @Override
    public int hashCode() {
        return component.hashCode() * 31 + Objects.hashCode(user);
    }
}
