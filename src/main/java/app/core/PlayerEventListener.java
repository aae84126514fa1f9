package app.core;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import dralalio.launcher.R;

/** Shows a player's failure on its overlay. */
public final class PlayerEventListener implements Player.Listener {
    public final PlayerOverlay overlay;

    public PlayerEventListener(PlayerOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        overlay.showError(R.drawable.ic_ip_act_alert, error.getErrorCodeName());
    }
}
