/*
 * Collects the fields of a notification in public mutable fields, then build hands them all to a
 * NotificationCompat.Builder on channelId. A plain Notification holds the icon, time and flags in
 * the meantime. setFlag edits those flags, and build ORs them into the result.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/** Builds a notification on a channel. */
public final class NotificationBuilder {
    /** The longest text a notification keeps, as NotificationCompat limits it. */
    private static final int MAX_TEXT_LENGTH = 5 * 1024;

    public final Context context;
    public String channelId;
    public CharSequence contentText;
    public CharSequence subText;
    /** Holds the icon, when and flags until build. */
    public final Notification notification = new Notification();
    public boolean showWhen = true;
    public PendingIntent contentIntent;
    public boolean onlyAlertOnce;
    public int priority;
    public String category;
    public boolean isOngoing;
    public int visibility;
    public int color;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The time defaults to construction, so the shown time is when the builder was made unless
        // notification.when is changed.
        this.notification.when = System.currentTimeMillis();
    }

    /** The text cut to the length a notification keeps; null stays null. */
    public static CharSequence limitLength(CharSequence text) {
        // A 6000-character text comes back as its first 5120 characters. Shorter text, and null,
        // come back unchanged.
        return text != null && text.length() > MAX_TEXT_LENGTH ? text.subSequence(0, MAX_TEXT_LENGTH) : text;
    }

    /**
     * With flags 0b0010, setFlag(0b1000, true) gives 0b1010, and then setFlag(0b0010, false) gives
     * 0b1000. Bits outside the mask are never touched.
     */
    public final void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public final Notification build() {
        Notification built = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setShowWhen(showWhen)
                .setContentText(contentText)
                .setSubText(subText)
                .setContentIntent(contentIntent)
                .setOnlyAlertOnce(onlyAlertOnce)
                .setPriority(priority)
                .setCategory(category)
                .setOngoing(isOngoing)
                .setVisibility(visibility)
                .setColor(color)
                .build();
        // ORing after build keeps every bit the compat builder set, such as the ongoing flag, and
        // adds the bits from setFlag. A bit cleared through setFlag therefore stays set if the
        // builder set it.
        built.flags |= notification.flags;
        return built;
    }
}
