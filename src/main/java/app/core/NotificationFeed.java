package app.core;

import android.content.Context;

import dralalio.launcher.notification.NotificationListener;

import java.util.ArrayList;
import java.util.List;

public final class NotificationFeed implements Feed, Refreshable {
    public static final FeedCompanion Companion = new FeedCompanion();
    public final Context appContext;
    public List items;
    public final JarSource source;

    public NotificationFeed(Context context, SettingsPreferences settings, CoroutineScope3 coroutineScope) {
        this.appContext = context;
        // Starts as the shared empty list until bindItems replaces it.
        this.items = EmptyList.EMPTY;
        JarSource source = JarSourceFactory.create(1, 0, 2);
        this.source = source;
        FeedTask task = new FeedTask(9, source, this);
        DispatcherRef dispatcher = DispatcherHolder.DEFAULT;
        // A FeedTask bound to this feed and its source is launched in the given scope when the
        // feed is constructed.
        AtomicHelperBase.launch(TaskRunner2.withPriority(task, ScanPriority.DEFAULT), coroutineScope, StartMode.DEFAULT, EmptyList.EMPTY);
    }

    @Override
    public final void bindItems(ItemHolder2 holder, ItemBinder binder, boolean update) {
        NotificationListener nl = NotificationListenerHolder.getInstance();
        Iterable actives = null;
        // Either a missing listener or missing active notifications falls back to an empty
        // iterable, so the loop never sees null.
        ActiveNotifications activeNotifications = nl != null ? nl.activeNotifications : null;
        if (activeNotifications != null) {
            actives = activeNotifications.getAll();
        }
        if (actives == null) actives = EmptyList.EMPTY;
        List res = new ArrayList<>();
        // Entries are walked, but none is collected; the published list stays empty.
        for (NotificationEntry entry : (Iterable<NotificationEntry>) actives) {
        }
        // items and source always receive the same list instance.
        this.items = res;
        this.source.submit(res);
    }
}
