/*
 * A plain immutable holder that groups what an inline reply to a notification needs: the entry,
 * the action button info, and the platform action with that action's pending intent and remote
 * input, plus the reply list.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;

import java.util.List;

/** The action of a notification that takes a free-form reply, and the reply choices shown. */
public final class InlineReply {
    public final NotificationEntry entry;
    public final ActionButtonInfo actionItem;
    public final Notification.Action action;
    public final PendingIntent actionIntent;
    public final RemoteInput input;
    public final List replies;

    /**
     * Stores each argument as given, with no null checks or copying.
     */
    public InlineReply(NotificationEntry entry, ActionButtonInfo actionItem, Notification.Action action,
            PendingIntent actionIntent, RemoteInput input, List replies) {
        this.entry = entry;
        this.actionItem = actionItem;
        this.action = action;
        this.actionIntent = actionIntent;
        this.input = input;
        this.replies = replies;
    }
}
