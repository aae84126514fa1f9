package app.core;

/** Gathers the sections of one stream id and hands their payload to its sink. */
public final class SectionReader {
    public final SectionPayloadSink payloadSink;

    public SectionReader(SectionPayloadSink payloadSink) {
        this.payloadSink = payloadSink;
    }
}
