package app.core;

/** Kind 28 takes a renderer's cues and kind 29 its metadata, and each ignores them. */
public final class ChannelFormat implements SubtitleOutput, MetadataSink {
    public final int kind;

    public ChannelFormat(int kind) {
        this.kind = kind;
    }
}
