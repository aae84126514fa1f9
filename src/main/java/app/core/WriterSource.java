package app.core;

/** The parent a ResumeState writes through. */
public interface WriterSource {
}
