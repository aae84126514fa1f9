package app.core;

import android.os.UserHandle;

/**
 * An item of the launcher's lists as it was stored: kind 0 is an app (package and class name for
 * a user), other kinds are known by their id.
 */
public interface SourceItem {
    int getKind();

    String getPackageName();

    String getClassName();

    UserHandle getUserHandle();

    int getId();
}
