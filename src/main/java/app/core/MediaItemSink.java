package app.core;

/**
 * Receives the media items a provider serves.
 */
public interface MediaItemSink {
}
