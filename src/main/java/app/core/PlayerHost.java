package app.core;

import kotlinx.coroutines.CoroutineScope;

/** What PlayerEventBridge forwards to: the scope it retries on, its sinks and a text listener. */
public final class PlayerHost {
    public final CoroutineScope scope;
    public final PlaybackSink playbackSink;
    public final Action stateSink;
    public final PlaybackSink trackSink;
    public final PlaybackSink playingSink;
    public Action textListener;

    public PlayerHost(CoroutineScope scope, PlaybackSink playbackSink, Action stateSink,
                      PlaybackSink trackSink, PlaybackSink playingSink) {
        this.scope = scope;
        this.playbackSink = playbackSink;
        this.stateSink = stateSink;
        this.trackSink = trackSink;
        this.playingSink = playingSink;
    }
}
