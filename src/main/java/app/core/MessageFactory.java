package app.core;

/** Builds messages of one type, starting from that type's default instance. */
public final class MessageFactory {
    public final Object defaultInstance;

    public MessageFactory(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
