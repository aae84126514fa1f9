package app.core;

/**
 * The reader of the program table under one stream id that a transport stream's table of programs
 * names (TaggedHolder kind 14 files one for each id it finds). The stream's program tables are
 * read by nothing else yet, so their sections are taken and left unread.
 */
public final class ExtractionResult implements SectionPayloadSink {
    public final StreamExtractor owner;
    public final int pid;
    /** Where this stands for a track selection's outcome instead: how many formats, the entry picked for each, the groups. */
    public int count;
    public Object entries;
    public Object groups;

    public ExtractionResult(StreamExtractor owner, int pid) {
        this.owner = owner;
        this.pid = pid;
    }

    @Override
    public void onDataReceived(TimeOffsetAdjuster timestamps, TrackOutputSink output, TrackIdSource ids) {
    }

    @Override
    public void handleFrames(DialogContent section) {
    }
}
