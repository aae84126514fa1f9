package dralalio.launcher.notification;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.core.ActiveNotification;
import app.core.ActiveNotifications;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The launcher's notification listener service. While connected it is the instance Companion
 * hands out and keeps the active notifications; each change bumps changes, which feeds collect to
 * rebuild their items.
 */
public final class NotificationListener extends NotificationListenerService {
    public static final Companion Companion = new Companion();
    /** Counts the changes to the connection and the active notifications. */
    public static final MutableStateFlow<Long> changes = StateFlowKt.MutableStateFlow(0L);

    public final ActiveNotifications activeNotifications = new ActiveNotifications();

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        this.activeNotifications.clear();
        StatusBarNotification[] active = getActiveNotifications();
        if (active != null) {
            for (StatusBarNotification sbn : active) {
                this.activeNotifications.put(sbn.getKey(), new ActiveNotification(sbn));
            }
        }
        Companion.instance = this;
        Companion.changed();
    }

    @Override
    public void onListenerDisconnected() {
        if (Companion.instance == this) {
            Companion.instance = null;
        }
        this.activeNotifications.clear();
        Companion.changed();
        super.onListenerDisconnected();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        this.activeNotifications.put(sbn.getKey(), new ActiveNotification(sbn));
        Companion.changed();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        this.activeNotifications.remove(sbn.getKey());
        Companion.changed();
    }

    public static final class Companion {
        private volatile NotificationListener instance;

        private Companion() {
        }

        /** The connected listener, or null while the system has none connected. */
        public NotificationListener getInstance() {
            return this.instance;
        }

        synchronized void changed() {
            changes.setValue(changes.getValue() + 1L);
        }
    }
}
