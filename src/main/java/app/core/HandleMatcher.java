package app.core;

import android.os.UserHandle;

/** Tests a user handle. */
public interface HandleMatcher {
    boolean matches(UserHandle handle);
}
