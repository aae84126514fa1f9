/*
 * Forwards a media session's callbacks to a MediaPlayerCard: playback state changes update the
 * card, and metadata changes replace its description and refresh it.
 */
package app.core;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

/** Keeps a media card in step with its session's playback state and metadata. */
public final class MediaControllerCallback extends MediaController.Callback {
    public final MediaPlayerCard card;

    public MediaControllerCallback(MediaPlayerCard card) {
        this.card = card;
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState state) {
        // A null state is ignored, so the card keeps its last state.
        if (state != null) {
            card.updatePlaybackState(state, true);
        }
    }

    @Override
    public void onMetadataChanged(MediaMetadata metadata) {
        card.description = metadata != null ? metadata.getDescription() : null;
        card.refreshItem(true);
    }
}
