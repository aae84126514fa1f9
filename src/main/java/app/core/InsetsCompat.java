package app.core;

/** A message that a CodedReader merges what it reads into. */
public interface InsetsCompat {
}
