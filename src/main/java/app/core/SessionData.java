package app.core;

import android.media.session.MediaController;

/** A media session that a home media tile shows: its controller, style and notification. */
public final class SessionData {
    public final MediaController controller;
    public final int styleId;
    public final NotificationItem notification;

    public SessionData(MediaController controller, int styleId, NotificationItem notification) {
        this.controller = controller;
        this.styleId = styleId;
        this.notification = notification;
    }
}
