/*
 * Used as a value key: two keys match when their component and their user are both equal, with
 * null fields allowed.
 */
package app.core;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

/** An installed activity's key: its component and the user profile it is installed in. */
public final class ActivityKey {
    public final ComponentName componentName;
    public final UserHandle user;

    public ActivityKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals tolerates null fields, so a key with a null user equals only another key
        // with a null user.
        return other instanceof ActivityKey && Objects.equals(((ActivityKey) other).componentName, componentName)
                && Objects.equals(((ActivityKey) other).user, user);
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the component's hash plus the user's, with null counting as 0, so
        // equal keys hash alike.
        return Objects.hashCode(componentName) * 31 + Objects.hashCode(user);
    }
}
