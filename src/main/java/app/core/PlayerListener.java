/*
 * Lets an implementer override only the player events it needs; every event not overridden does
 * nothing.
 */
package app.core;

import androidx.media3.common.PlaybackException;

/** Receives a player's events; each has a no-op default. */
public interface PlayerListener {
    /**
     * Errors are dropped silently unless an implementer overrides this.
     */
    default void onPlayerError(PlaybackException error) {
    }

    default void onPositionDiscontinuity(SourceConfig oldPosition, int reason) {
    }

    default void onMediaItemTransition(androidx.media3.common.MediaItem mediaItem, int reason) {
    }

    default void onIsPlayingChanged(boolean playing) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    default void onCueTextUpdated(ModuleRegistry cues) {
    }
}
