package app.core;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import dralalio.launcher.R;

/** Tells the overlay when its player is ready (which reveals the video) and shows a failure on it. */
public final class PlayerEventListener implements Player.Listener {
    public final PlayerOverlay overlay;

    public PlayerEventListener(PlayerOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_READY) {
            overlay.getController().setValue(StateReady.INSTANCE);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        overlay.showError(R.drawable.ic_ip_act_alert, error.getErrorCodeName());
    }
}
