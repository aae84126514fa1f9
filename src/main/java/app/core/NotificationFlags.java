package app.core;

import dralalio.launcher.notification.NotificationCategory;

/**
 * What a posted notification says about itself: visibility, priority, category and flag bits.
 */
public interface NotificationFlags {
    int getVisibility();

    int getPriority();

    NotificationCategory getCategory();

    boolean isGroupSummary();

    boolean isFlagOne();

    boolean isNoClear();

    boolean isAutoCancel();
}
