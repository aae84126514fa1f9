package app.core;

/** The source a ParseResult is built from. */
public final class ParseSource {
}
