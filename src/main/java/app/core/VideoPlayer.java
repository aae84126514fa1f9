/*
 * Wraps an ExoPlayer built from a PlayerBuilder's context and media source factory, and passes it
 * the surface, media item, repeat mode and prepare calls. One listener is added in the
 * constructor. It relays onEvents, playback state changes and errors to each entry of listeners,
 * so listeners added later still get events.
 */
package app.core;

import android.view.SurfaceView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Plays a video scene on an ExoPlayer built from a PlayerBuilder. */
public final class VideoPlayer {
    public final ExoPlayer player;
    /** Listeners told of the player's events. */
    public final List<Player.Listener> listeners = new CopyOnWriteArrayList<>();

    public VideoPlayer(PlayerBuilder builder) {
        this.player = new ExoPlayer.Builder(builder.context, builder.mediaSourceFactory).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onEvents(Player p, Player.Events events) {
                // The CopyOnWriteArrayList lets listeners be added or removed during a relay
                // without a ConcurrentModificationException, because each loop walks a snapshot.
                for (Player.Listener l : listeners) {
                    l.onEvents(p, events);
                }
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                for (Player.Listener l : listeners) {
                    l.onPlaybackStateChanged(state);
                }
            }

            @Override
            public void onPlayerError(androidx.media3.common.PlaybackException error) {
                for (Player.Listener l : listeners) {
                    l.onPlayerError(error);
                }
            }
        });
    }

    public void setVideoSurfaceView(SurfaceView view) {
        player.setVideoSurfaceView(view);
    }

    public void setMediaSource(SourceConfig config) {
        // Replaces any current item with one built from the URI; prepare must follow for it to
        // load.
        player.setMediaItem(MediaItem.fromUri(config.uri));
    }

    /** Player.REPEAT_MODE_*: 0 off, 1 one, 2 all. */
    public void setRepeatMode(int mode) {
        player.setRepeatMode(mode);
    }

    public void prepare() {
        player.prepare();
    }
}
