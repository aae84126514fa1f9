/*
 * Starts a run of messages from one sender, seeded with its first message.
 */
package app.core;

import java.util.ArrayList;

/** Consecutive messages of one sender. */
public final class MessageGroup {
    public final MessagePerson sender;
    public final ArrayList messages = new ArrayList();

    public MessageGroup(NotificationMessage first) {
        this.sender = first.sender;
        this.messages.add(first);
    }
}
