package app.core;

import dralalio.launcher.notification.NotificationListener;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * View model of the batched-notifications screen, handed out by the screen's scope: the presenter
 * of the running batcher, whose items are the held notifications and which the batcher tells of
 * each change while the screen shows (null while batching is off).
 */
public final class NotificationBatchModel {
    public final BatchPresenter presenter;

    public NotificationBatchModel() {
        NotificationListener listener = NotificationListenerProvider.getInstance();
        NotificationBatcher batcher = listener != null ? listener.batcher : null;
        if (batcher == null) {
            this.presenter = null;
            return;
        }
        this.presenter = new BatchPresenter(CoroutineScopeKt.MainScope(), batcher);
        batcher.uiCallback = new BatchUiController(this.presenter);
        this.presenter.items.setValue(batcher.loadSnoozedNotifications());
    }
}
