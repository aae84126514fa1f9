package app.core;

/** Reads message fields from encoded input. */
public interface MessageReader {
}
