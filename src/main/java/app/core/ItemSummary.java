/*
 * Turns a NotificationListenerService ranking into a fixed value, reading each field only on
 * platform versions that provide it, and compares those values by what they hold. The main
 * constructor stores every argument; some arguments fill two fields with the same value. The
 * ranking constructor derives each argument from the ranking and gives a safe default where the
 * platform is too old.
 */
package app.core;

import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.service.notification.NotificationListenerService;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * What the system's ranking says of one notification: whether it alerts, is suspended or ambient,
 * its channel (summaryText), importance (priority), smart actions (items) and replies (children),
 * and its conversation shortcut (avatar).
 */
public final class ItemSummary {
    public final boolean alert;
    public final boolean silenced;
    public final boolean hidden;
    /**
     * Holds the channel id, or null when the ranking has no channel.
     */
    public final String summaryText;
    public final String overrideGroupKey;
    public final String shortcutId;
    public final boolean showBadge;
    public final int priority;
    /**
     * items and smartActions are the same list, as are children and smartReplies; equals and
     * hashCode read items and children.
     */
    public final List items;
    public final List children;
    public final int count;
    public final ShortcutInfo avatar;
    public final List smartActions;
    public final List smartReplies;
    public final ShortcutInfo shortcutInfo;
    /**
     * The shortcut's short label, or null when there is no conversation shortcut.
     */
    public final CharSequence title;

    public ItemSummary(boolean alert, boolean silenced, boolean hidden, String channelId, String overrideGroupKey,
            String shortcutId, boolean showBadge, int importance, List smartActions, List smartReplies, int count,
            ShortcutInfo shortcutInfo) {
        this.alert = alert;
        this.silenced = silenced;
        this.hidden = hidden;
        this.summaryText = channelId;
        this.overrideGroupKey = overrideGroupKey;
        this.shortcutId = shortcutId;
        this.showBadge = showBadge;
        this.priority = importance;
        this.items = smartActions;
        this.children = smartReplies;
        this.smartActions = smartActions;
        this.smartReplies = smartReplies;
        this.count = count;
        this.avatar = shortcutInfo;
        this.shortcutInfo = shortcutInfo;
        this.title = shortcutInfo != null ? shortcutInfo.getShortLabel() : null;
    }

    /** Reads a ranking of the system; the ranking carries no count, so it is 0. */
    public ItemSummary(NotificationListenerService.Ranking ranking) {
        // alert is whether the ranking matches the interruption filter. Suspension is read only
        // from API 28, smart actions and replies from API 29, and the conversation shortcut from
        // API 30. On older versions these become false, an empty list and null.
        this(ranking.matchesInterruptionFilter(), Build.VERSION.SDK_INT >= 28 && ranking.isSuspended(), ranking.isAmbient(),
                ranking.getChannel() != null ? ranking.getChannel().getId() : null, ranking.getOverrideGroupKey(),
                shortcutOf(ranking) != null ? shortcutOf(ranking).getId() : null, ranking.canShowBadge(),
                ranking.getImportance(), orEmpty(Build.VERSION.SDK_INT >= 29 ? ranking.getSmartActions() : null),
                orEmpty(Build.VERSION.SDK_INT >= 29 ? ranking.getSmartReplies() : null), 0, shortcutOf(ranking));
    }

    /**
     * Gives an empty list for null, so the list fields are never null when built from a ranking.
     */
    private static List orEmpty(List list) {
        return list != null ? list : Collections.emptyList();
    }

    /**
     * The conversation shortcut exists only from API 30, and is null before that.
     */
    private static ShortcutInfo shortcutOf(NotificationListenerService.Ranking ranking) {
        return Build.VERSION.SDK_INT >= 30 ? ranking.getConversationShortcutInfo() : null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemSummary)) {
            return false;
        }
        ItemSummary o = (ItemSummary) other;
        // The comparison leaves out avatar, shortcutInfo and title. Two summaries with the same
        // shortcutId but different ShortcutInfo objects are therefore equal.
        return alert == o.alert && silenced == o.silenced && hidden == o.hidden && showBadge == o.showBadge
                && priority == o.priority && count == o.count && Objects.equals(summaryText, o.summaryText)
                && Objects.equals(overrideGroupKey, o.overrideGroupKey) && Objects.equals(shortcutId, o.shortcutId)
                && Objects.equals(items, o.items) && Objects.equals(children, o.children);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal summaries get equal hashes.
        return Objects.hash(alert, silenced, hidden, summaryText, overrideGroupKey, shortcutId, showBadge, priority,
                items, children, count);
    }
}
