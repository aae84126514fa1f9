package app.core;

/** A message a MessageSchema can size and write. */
public interface SerializableMessage {
}
