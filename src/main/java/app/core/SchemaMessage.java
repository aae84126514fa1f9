package app.core;

/** A message a MessageSchema builds, compares and sizes. */
public interface SchemaMessage {
}
