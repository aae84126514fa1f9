package app.core;

/** A source that a SourceTask runs over. */
public interface SourceHandle {
}
