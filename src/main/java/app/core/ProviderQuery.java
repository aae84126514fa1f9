package app.core;

import android.content.ComponentName;
import android.os.UserHandle;

/** A widget provider by its component and the user it belongs to. */
public final class ProviderQuery {
    public final ComponentName component;
    public final UserHandle user;

    public ProviderQuery(ComponentName component, UserHandle user) {
        this.component = component;
        this.user = user;
    }
}
