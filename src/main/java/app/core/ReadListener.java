package app.core;

/** Told by a CodedReader before it merges a message. */
public interface ReadListener {
}
