package app.core;

/** Receives the cues a subtitle renderer shows. */
public interface SubtitleOutput {
}
