package app.core;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

/** A notification's row in a panel's list: its title and text. */
public final class EntryItem extends LaunchArgs {
    /** The notification preview tile's view type. */
    public static final int TYPE = 43;

    public final NotificationEntry entry;

    public EntryItem(NotificationEntry entry) {
        super(TYPE, EntryKeys.keyOf(entry).hashCode());
        this.entry = entry;
        this.primary = entry;
    }

    @Override
    public void bind(ActionState holder) {
        if (!(holder instanceof NotificationPreviewTile)) {
            return;
        }
        NotificationPreviewTile tile = (NotificationPreviewTile) holder;
        StatusBarNotification notification = EntryKeys.notificationOf(entry);
        Bundle extras = notification.getNotification().extras;
        tile.titleView.setText(extras.getCharSequence(Notification.EXTRA_TITLE));
        tile.bodyView.setText(extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
