package app.core;

/**
 * A subtitle parser: its type code says how its cues replace earlier ones, and parse reads one
 * sample's bytes into cues handed to the consumer.
 */
public interface TypeCoded {
    int getTypeCode();

    void parseMp4Webvtt(byte[] data, int start, int limit, ParseOptions options, Consumer consumer);
}
