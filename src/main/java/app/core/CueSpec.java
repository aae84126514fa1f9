package app.core;

/** How a cue source is specified. */
public interface CueSpec {
}
