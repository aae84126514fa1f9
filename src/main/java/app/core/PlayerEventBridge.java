/*
 * Turns player callbacks into calls on the host's sinks. State changes, errors, media-item
 * transitions and the playing flag each go to a sink field on PlayerHost. The two network error
 * codes instead launch a RetryTask on the host scope. Cue updates are compared with the previous
 * update's texts, so the host text listener fires only for texts missing from the last batch.
 * knownKeys is the only state kept between callbacks.
 */
package app.core;

import androidx.media3.common.PlaybackException;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards player callbacks to the host's sinks and listeners.
 */
public final class PlayerEventBridge implements PlayerListener {

    public final PlayerHost host;
    /**
     * Texts from the previous cue update; it starts empty, so every text in the first update
     * counts as new.
     */
    public List knownKeys;

    public PlayerEventBridge(PlayerHost host) {
        this.host = host;
        this.knownKeys = EmptyList.INSTANCE;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        ErrorInfo info;
        switch (error.errorCode) {
            case 0x7D1: // network failure
            case 0x7D2: // network timeout
                CoroutineLauncher.launch(host.scope, null, 0,
                        new RetryTask(host, null, 9), 3);
                // Retried errors reach the playback sink as NoError rather than as a
                // PlaybackError.
                info = NoError.INSTANCE;
                break;
            default:
                info = new PlaybackError(error);
                break;
        }
        host.playbackSink.invoke(null, info);
    }

    @Override
    public final void onPositionDiscontinuity(SourceConfig oldPos, int reason) {
        // Only reason 0 pushes to the state sink; every other discontinuity reason is ignored.
        if (reason == 0) {
            host.stateSink.invoke(UnitMarker.INSTANCE);
        }
    }

    @Override
    public final void onMediaItemTransition(androidx.media3.common.MediaItem windowSnapshot, int reason) {
        host.trackSink.invoke(null, windowSnapshot);
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
        host.playingSink.invoke(null, (Object) playing);
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        PlaybackSink sink = host.playbackSink;
        // States other than 2, 3 and 4 send nothing to the sink.
        switch (state) {
            case 2: // buffering
                sink.invoke(null, StateBuffering.INSTANCE);
                break;
            case 3: // ready
                sink.invoke(null, StateReady.INSTANCE);
                break;
            case 4: // ended
                sink.invoke(null, StateEnded.INSTANCE);
                break;
        }
    }

    @Override
    public final void onCueTextUpdated(ModuleRegistry newCues) {
        CueList cues = newCues.entries;
        ArrayList mutableKeys = new ArrayList(cues.size());
        java.util.ListIterator it = cues.listIterator(0);
        while (it.hasNext()) {
            String text = String.valueOf(((Cue)it.next()).text);
            // Example: with previous texts [a, b] and new cues [b, c], only c reaches the listener
            // and knownKeys becomes [b, c]. A new text that repeats within one update fires the
            // listener once per occurrence.
            if (knownKeys.contains(text)) {
                mutableKeys.add(text);
            } else {
                Action listener = host.textListener;
                if (listener != null) listener.invoke(text);
                mutableKeys.add(text);
            }
        }
        // The whole list is replaced, so only the immediately preceding update counts as known,
        // and a text that drops out and later returns fires again.
        knownKeys = mutableKeys;
    }
}
