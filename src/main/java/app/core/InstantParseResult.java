package app.core;

/** The outcome of reading an instant from text: the instant, or an exception when it failed. */
public interface InstantParseResult {
    InstantValue toInstant();
}
