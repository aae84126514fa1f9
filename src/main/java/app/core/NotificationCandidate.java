package app.core;

import android.app.NotificationManager;

import dralalio.launcher.notification.NotificationCategory;

/** A posted notification as sorting, batching and the notification list see it. */
public interface NotificationCandidate {
    boolean isSuppressed();

    boolean isClearable();

    int getPriority();

    boolean hasAvatar();

    boolean isGroup();

    String getSummaryText();

    boolean isConversation();

    int getNotificationCount();

    ItemHolder2 getPackageKey(UserKey userKey);

    CharSequence getTitle();

    String getPackageName();

    NotificationCategory getCategory();

    /** Silent as the system counts it: importance low or below, so it makes no sound. */
    default boolean isSilent() {
        return getPriority() <= NotificationManager.IMPORTANCE_LOW;
    }

    default ItemHolder2 appKey(UserLookup userLookup) {
        return getPackageKey(userLookup);
    }
}
