package app.core;

/** What handles a cue source's cues. */
public interface CueHandler {
}
