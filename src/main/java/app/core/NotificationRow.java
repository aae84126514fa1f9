/*
 * Holds a notification's channel id, override group key and shortcut id, set once in the
 * constructor.
 */
package app.core;

/** The recorded channel and grouping of a notification. */
public final class NotificationRow {
    public final String channelId;
    public final String overrideGroupKey;
    public final String shortcutId;

    public NotificationRow(String channelId, String overrideGroupKey, String shortcutId) {
        this.channelId = channelId;
        this.overrideGroupKey = overrideGroupKey;
        this.shortcutId = shortcutId;
    }
}
