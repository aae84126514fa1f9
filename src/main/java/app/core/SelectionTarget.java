package app.core;

import androidx.media3.common.Player;

/** Moves a scene's player to a position. */
public final class SelectionTarget {
    public final Player player;

    public SelectionTarget(Player player) {
        this.player = player;
    }

    /** Seeks to the position, a duration boxed in DelayConstants. */
    public void select(DelayConstants position) {
        player.seekTo(DurationHelper.inWholeMilliseconds(position.rawValue));
    }
}
