/*
 * Keeps the current list of active notifications and publishes each new list through a shared
 * flow. The constructor starts with an empty list, creates the flow and launches a FeedTask on the
 * default dispatcher. refresh and bindItems copy the entries from NotificationListenerHolder's
 * listener into items and emit them.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.notification.NotificationListener;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NotificationFeed implements Feed, Refreshable {
    public static final FeedCompanion Companion = new FeedCompanion();
    public final Context appContext;
    public List items;
    public final MutableSharedFlow source;

    public NotificationFeed(Context context, SettingsPreferences settings, CoroutineScope3 coroutineScope) {
        this.appContext = context;
        this.items = Collections.emptyList();
        // Replays the last list to new collectors with no extra buffer, and dropping the oldest
        // value means tryEmit never has to wait.
        MutableSharedFlow source = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        this.source = source;
        FeedTask task = new FeedTask(9, source, this);
        CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
        CoroutineLauncher.launch(coroutineScope, dispatcher, null, task, 2);
    }

    @Override
    public final void refresh() {
        bindItems(null, null, true);
    }

    @Override
    public final void bindItems(ItemHolder2 holder, ItemBinder binder, boolean update) {
        NotificationListener nl = NotificationListenerHolder.getInstance();
        Iterable actives = null;
        ActiveNotifications activeNotifications = nl != null ? nl.activeNotifications : null;
        if (activeNotifications != null) {
            actives = activeNotifications.getAll();
        }
        // A missing listener or missing active notifications both yield an empty list rather than
        // null.
        if (actives == null) actives = Collections.emptyList();
        // A fresh list is built on each call, so a list emitted earlier is not changed by later
        // calls.
        List res = new ArrayList<>();
        for (NotificationEntry entry : (Iterable<NotificationEntry>) actives) {
            res.add(entry);
        }
        this.items = res;
        this.source.tryEmit(res);
    }
}
