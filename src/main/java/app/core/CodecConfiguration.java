package app.core;

/** What a codec is set up for: the format of its track (a TrackFormat). */
public final class CodecConfiguration {
    public final Object format;

    public CodecConfiguration(Object format) {
        this.format = format;
    }
}
