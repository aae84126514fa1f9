package app.core;

/**
 * A panel that shows an app's notifications: told when the notifications of an entry change, and
 * asked to reply with a notification's reply action.
 */
public interface NotificationPanelListener {
    void onNotificationChanged(LinkEntry key, NotificationChange change, boolean update);

    /** Replies with the text, or opens the reply field for the action when text is null; true when handled. */
    boolean onReplyAction(ReplyAction action, CharSequence text);
}
