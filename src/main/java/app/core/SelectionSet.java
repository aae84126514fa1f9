package app.core;

import androidx.media3.common.Player;

/**
 * The player of a video scene with what it reports: stateSource holds its PlayerState,
 * playingSource whether it is playing (a Boolean); target seeks it.
 */
public final class SelectionSet {
    public final Player player;
    public final SelectionTarget target;
    public final StateSource stateSource = new StateSource(null);
    public final StateSource playingSource = new StateSource(Boolean.FALSE);

    public SelectionSet(Player player) {
        this.player = player;
        this.target = new SelectionTarget(player);
    }

    /** The playback position, as a duration. */
    public long position() {
        return DurationHelper.of(player.getCurrentPosition(), TimeUnit2.MILLISECONDS);
    }

    /** The length of the video as a duration; 0 while the player reports none. */
    public long duration() {
        long millis = player.getDuration();
        return DurationHelper.of(millis < 0 ? 0L : millis, TimeUnit2.MILLISECONDS);
    }
}
