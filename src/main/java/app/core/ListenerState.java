package app.core;

import android.content.ComponentName;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * What the notification listener knows of media: the packages and controllers of the sessions it
 * watches, and the package that last started playing.
 */
public final class ListenerState {
    public final MediaSessionManager sessionManager;
    public final ComponentName notificationListener;
    public Set packages = Collections.emptySet();
    public Set sessions = Collections.emptySet();
    public String packageName;
    // Counts changes, so a reader can tell that the sets were replaced.
    public int flag;

    public ListenerState(MediaSessionManager sessionManager, ComponentName notificationListener) {
        this.sessionManager = sessionManager;
        this.notificationListener = notificationListener;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
        onChanged(this.flag);
    }

    public final void updateSessions(List<MediaController> controllers) {
        LinkedHashSet newPackages = new LinkedHashSet();
        for (MediaController controller : controllers) {
            newPackages.add(controller.getPackageName());
        }
        this.sessions = new LinkedHashSet(controllers);
        this.packages = newPackages;
        onChanged(this.flag);
    }

    public final void onChanged(int flag) {
        this.flag = flag + 1;
    }
}
