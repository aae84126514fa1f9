/*
 * Wraps a media3 PlaybackException as a player state, passing it to ErrorInfo with the fixed
 * values 1 and 0.
 */
package app.core;

import androidx.media3.common.PlaybackException;

/** The player stopped with an error. */
public final class PlaybackError extends ErrorInfo implements PlayerState {
    public final PlaybackException error;

    public PlaybackError(PlaybackException error) {
        super(error, 1, 0);
        this.error = error;
    }
}
