package dralalio.launcher.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.core.ActiveNotifications;
import app.core.AppState;
import app.core.ClassKeys;
import app.core.CoroutineScope3;
import app.core.FlowDispatcher;
import app.core.ItemSummary;
import app.core.Koin;
import app.core.ListenerRegistryImpl;
import app.core.ListenerState;
import app.core.NotificationBatcher;
import app.core.NotificationItem;
import app.core.NotificationItems;
import app.core.NotificationPoster;
import app.core.Scope;
import app.core.TagResolver;
import app.core.TimeFormattingImpl;
import app.core.UserLookupImpl;

import dralalio.launcher.savesystem.Database;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Collections;
import java.util.List;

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
    /** The media sessions this listener watches; set once it is connected, kept current while it is. */
    public ListenerState state;
    /** The same notifications as items, for those that handle them again (the batcher). */
    public final NotificationItems notifications = new NotificationItems();
    /** Batches silent notifications while batching is on (startBatching). */
    public NotificationBatcher batcher;

    /** The setting that batching is on, which the notification summary's sheet turns on and off. */
    public static final String BATCHING_ENABLED = "dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED";

    /** Starts batching with the launcher's services; activated when the user has just turned it on. */
    public void startBatching(boolean activated) {
        if (this.batcher != null) {
            return;
        }
        Scope registry = Koin.getInstance().getRootScope();
        Context context = getApplicationContext();
        this.batcher = new NotificationBatcher(this, activated, (SharedPreferences) get(registry, SharedPreferences.class),
                CoroutineScope3.of((CoroutineScope) get(registry, CoroutineScope3.class)),
                (ListenerRegistryImpl) get(registry, ListenerRegistryImpl.class), new UserLookupImpl(context),
                new TimeFormattingImpl(context), new TagResolver(get(registry, Database.class)),
                (FlowDispatcher) get(registry, FlowDispatcher.class), new AppState(), context, null,
                (NotificationPoster) get(registry, NotificationPoster.class));
    }

    /** Stops batching; turned off, the held notifications come back. */
    public void stopBatching(boolean turnedOff) {
        if (this.batcher != null) {
            this.batcher.release(turnedOff);
            this.batcher = null;
        }
    }

    private static Object get(Scope registry, Class type) {
        return registry.get(ClassKeys.of(type), null, null);
    }

    /** Records on item why it leaves (the batcher's codes are -1 to -4) and when. */
    public void setDismissReason(int reason, NotificationItem item) {
        item.dismissReason = reason;
        item.dismissTimeMillis = System.currentTimeMillis();
    }

    /** The summary of the group item belongs to, or null. */
    public NotificationItem findGroupSummary(NotificationItem item) {
        String groupKey = item.statusBarNotification.getGroupKey();
        for (Object other : this.notifications.snapshot()) {
            NotificationItem candidate = (NotificationItem) other;
            if (candidate.isGroupSummary && groupKey.equals(candidate.statusBarNotification.getGroupKey())) {
                return candidate;
            }
        }
        return null;
    }

    /** Drops item from what this listener holds, as when the system could not cancel it. */
    public void removeNotification(NotificationItem item, Object cause) {
        String key = item.statusBarNotification.getKey();
        this.activeNotifications.remove(key);
        this.notifications.remove(key);
        Companion.changed();
    }

    /** Android's active sessions as they change: each change is one of the listener's changes. */
    private final MediaSessionManager.OnActiveSessionsChangedListener sessionsChanged = this::onSessionsChanged;

    private void onSessionsChanged(List<MediaController> controllers) {
        if (this.state != null) {
            this.state.updateSessions(controllers != null ? controllers : Collections.emptyList());
            Companion.changed();
        }
    }

    private NotificationItem itemOf(StatusBarNotification sbn) {
        Ranking ranking = new Ranking();
        getCurrentRanking().getRanking(sbn.getKey(), ranking);
        // A posted notification is cancelled by itself when dismissed; only the batcher's snoozed items are dismissed as a batch.
        return new NotificationItem(this, sbn, new ItemSummary(ranking), Collections.emptyList(), false);
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        this.activeNotifications.clear();
        this.notifications.clear();
        StatusBarNotification[] active = getActiveNotifications();
        if (active != null) {
            for (StatusBarNotification sbn : active) {
                NotificationItem item = itemOf(sbn);
                this.activeNotifications.put(sbn.getKey(), item);
                this.notifications.put(item);
            }
        }
        ComponentName component = new ComponentName(this, NotificationListener.class);
        MediaSessionManager sessions = getSystemService(MediaSessionManager.class);
        this.state = new ListenerState(sessions, component);
        this.state.updateSessions(sessions.getActiveSessions(component));
        sessions.addOnActiveSessionsChangedListener(this.sessionsChanged, component);
        Companion.instance = this;
        if (((SharedPreferences) get(Koin.getInstance().getRootScope(), SharedPreferences.class)).getBoolean(BATCHING_ENABLED, false)) {
            startBatching(false);
        }
        Companion.changed();
    }

    @Override
    public void onListenerDisconnected() {
        if (Companion.instance == this) {
            Companion.instance = null;
        }
        if (this.state != null) {
            this.state.sessionManager.removeOnActiveSessionsChangedListener(this.sessionsChanged);
        }
        stopBatching(false);
        this.activeNotifications.clear();
        this.notifications.clear();
        Companion.changed();
        super.onListenerDisconnected();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        NotificationItem item = itemOf(sbn);
        this.activeNotifications.put(sbn.getKey(), item);
        this.notifications.put(item);
        Companion.changed();
        if (this.batcher != null) {
            this.batcher.handleNotification(item);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        this.activeNotifications.remove(sbn.getKey());
        this.notifications.remove(sbn.getKey());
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
