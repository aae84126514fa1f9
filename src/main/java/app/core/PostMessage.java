package app.core;

/** What a dispatch queue's handler receives: the action, the sequence it was posted at and the client. */
public final class PostMessage {
    public final PostAction action;
    public final int sequence;
    public final ClientInfo client;

    public PostMessage(PostAction action, int sequence, ClientInfo client) {
        this.action = action;
        this.sequence = sequence;
        this.client = client;
    }
}
