package app.core;

/** Prepares the media source of a configuration. */
public interface SourceListener {
    PreparedSource create(SourceConfig config);
}
