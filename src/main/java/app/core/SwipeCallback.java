/*
 * Lets notification rows in a RecyclerView be swiped away. getSwipeDirs allows the swipe only on
 * EntryItem rows. onSwiped then plays feedback on the row, has the adapter mark it pending, and
 * asks the notification listener to cancel the entry's notification by key.
 */
package app.core;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.notification.NotificationListener;

/**
 * Swiping a notification's row sideways dismisses the notification: the row waits among the
 * adapter's pending rows until the notification is gone.
 */
public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final ItemAdapter adapter;
    public final FeedbackProviderImpl feedbackProvider;

    public SwipeCallback(ItemAdapter adapter, FeedbackProviderImpl feedbackProvider) {
        // The first argument 0 allows no drag directions, so rows can only be swiped left or
        // right.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.adapter = adapter;
        this.feedbackProvider = feedbackProvider;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A row that is being removed or rebound reports NO_POSITION; it and any row other than an
        // EntryItem get 0, so it cannot be swiped.
        int position = viewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || !(adapter.getItem(position) instanceof EntryItem)) {
            return 0;
        }
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // No drag directions are allowed, so this never moves a row.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is checked again because the row may have left the adapter while the swipe
        // was animating.
        int position = viewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        LaunchArgs row = adapter.getItem(position);
        if (!(row instanceof EntryItem)) {
            return;
        }
        feedbackProvider.create(1, new FeedbackCallback(16)).perform(viewHolder.itemView);
        // The row is marked pending before the cancel request, so it stays in the adapter's
        // pending set even when no listener is available.
        adapter.markPending(position);
        // When the provider returns null, nothing is cancelled and the row stays pending.
        NotificationListener listener = NotificationListenerProvider.getInstance();
        if (listener != null) {
            listener.cancelNotification(EntryKeys.keyOf(((EntryItem) row).entry));
        }
    }
}
