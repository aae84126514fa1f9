package app.core;

import dralalio.launcher.notification.NotificationCategory;

/**
 * The core data of a posted app notification.
 */
public final class NotificationRecord implements NotificationFlags {
    public final int userId;
    public final int notificationId;
    /**
     * The timestamp indicating the time the notification was enqueued by the system.
     */
    public long postedAt;
    /**
     * The timestamp indicating the time the notification should be removed from the board.
     */
    public final long expiresAt;
    /**
     * The timestamp indicating the time the notification was posted on the board.
     */
    public final long lastShownAt;
    /**
     * A custom delay between items showing in the UI.
     */
    public final long delayMillis;
    /**
     * The color of the notification.
     */
    public final int colorArgb;
    public final int priority;
    public final int groupId;
    public final int visibility;
    /**
     * This describes what kind of notification the system has received.
     */
    public final NotificationCategory category;
    /**
     * A bitmask describing the behaviour of the given notification.
     */
    public final int flags;

    /**
     * Arguments take notificationId before userId, the reverse of the field order. Both are int,
     * so a swapped call still compiles.
     */
    public NotificationRecord(int notificationId, int userId, long postedAt, long expiresAt, long lastShownAt, long delayMillis,
                              int colorArgb, int priority, int groupId, int visibility, NotificationCategory category, int flags) {
        this.notificationId = notificationId;
        this.userId = userId;
        // postedAt is the only field that is not final, so it can change after construction. Every
        // other value stays fixed.
        this.postedAt = postedAt;
        this.expiresAt = expiresAt;
        this.lastShownAt = lastShownAt;
        this.delayMillis = delayMillis;
        this.colorArgb = colorArgb;
        this.priority = priority;
        this.groupId = groupId;
        this.visibility = visibility;
        this.category = category;
        this.flags = flags;
    }

    @Override
    public int getVisibility() {
        return visibility;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public NotificationCategory getCategory() {
        return category;
    }

    /**
     * Each flag check tests a single bit of flags and ignores the rest. For example, flags 0x120
     * makes isGroupSummary and isNoClear true, while isFlagOne and isAutoCancel stay false.
     */
    @Override
    public boolean isGroupSummary() {
        return (flags & 0x100) == 0x100;
    }

    @Override
    public boolean isFlagOne() {
        return (flags & 1) == 1;
    }

    @Override
    public boolean isNoClear() {
        return (flags & 0x20) == 0x20;
    }

    @Override
    public boolean isAutoCancel() {
        return (flags & 0x80) == 0x80;
    }

}
