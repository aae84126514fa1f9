package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * What PlayerEventBridge forwards to: the scope it retries on, its sinks, a text listener and the
 * player a retry prepares again.
 */
public final class PlayerHost {
    public final CoroutineScope scope;
    public final PlaybackSink playbackSink;
    public final Action stateSink;
    public final PlaybackSink trackSink;
    public final PlaybackSink playingSink;
    public Action textListener;
    public androidx.media3.common.Player player;

    public PlayerHost(CoroutineScope scope, PlaybackSink playbackSink, Action stateSink,
                      PlaybackSink trackSink, PlaybackSink playingSink) {
        this.scope = scope;
        this.playbackSink = playbackSink;
        this.stateSink = stateSink;
        this.trackSink = trackSink;
        this.playingSink = playingSink;
    }
}
