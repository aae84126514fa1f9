package app.core;

/** How a subtitle parser hands on its cues: all of them, from the sample's start. */
public final class ParseOptions {
    public static final ParseOptions ALL_CUES = new ParseOptions();
}
