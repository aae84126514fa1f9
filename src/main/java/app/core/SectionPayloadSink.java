package app.core;

/** Reads the payload of the sections of one stream id of a transport stream. */
public interface SectionPayloadSink {
    void onDataReceived(TimeOffsetAdjuster timestamps, TrackOutputSink output, TrackIdSource ids);

    void handleFrames(DialogContent section);
}
