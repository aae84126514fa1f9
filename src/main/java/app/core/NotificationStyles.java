package app.core;

import android.app.Notification;
import android.graphics.drawable.Icon;

/** Helpers calling {@code Notification.BigPictureStyle} methods. */
public abstract class NotificationStyles {

    /** Sets the picture shown when the notification is expanded. */
    public static void setBigPicture(Notification.BigPictureStyle style, Icon icon) {
        // The Icon overload of bigPicture exists only from API 31, so callers must check the SDK
        // level first.
        style.bigPicture(icon);
    }

    /** Whether the picture is shown when the notification is collapsed. */
    public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean show) {
        // Also available only from API 31.
        style.showBigPictureWhenCollapsed(show);
    }

    /** Sets the style's content description. */
    public static void setDescription(Notification.BigPictureStyle style, CharSequence description) {
        // Also available only from API 31.
        style.setContentDescription(description);
    }
}
