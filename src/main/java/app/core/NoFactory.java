package app.core;

/** What a FactoryEntry gives for a message type. */
public interface NoFactory {
}
