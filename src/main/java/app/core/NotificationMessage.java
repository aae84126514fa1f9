/*
 * Holds one message's text, its time stamp and its sender; the sender is null when the bundle
 * named none.
 */
package app.core;

/** One message of a MessagingStyle notification. */
public final class NotificationMessage {
    public final CharSequence text;
    public final long timestamp;
    public final MessagePerson sender;

    public NotificationMessage(CharSequence text, long timestamp, MessagePerson sender) {
        this.text = text;
        this.timestamp = timestamp;
        this.sender = sender;
    }
}
