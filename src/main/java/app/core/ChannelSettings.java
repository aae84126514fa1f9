package app.core;

/** Channel defaults. */
public final class ChannelSettings {
    /** The buffer size of a channel created with the default capacity. */
    public static final int defaultCapacity = 64;

    private ChannelSettings() {
    }
}
