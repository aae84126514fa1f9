package app.core;

import java.util.ArrayList;
import java.util.List;

/** App list kept in memory: the installed apps and the extra entries shown with them. */
public final class AppListSourceImpl implements AppListSource {
    public final List apps = new ArrayList();
    public final List extraApps = new ArrayList();

    /** A copy, so that callers may filter it in place. */
    public final ArrayList getApps() {
        synchronized (apps) {
            return new ArrayList(apps);
        }
    }

    public final ArrayList getExtraApps() {
        synchronized (extraApps) {
            return new ArrayList(extraApps);
        }
    }
}
