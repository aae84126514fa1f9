package app.core;

/** Parses subtitle text. */
public interface TextParser {
}
