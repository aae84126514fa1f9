/*
 * Plays a looping DASH video on a dialog's content view. It builds a default data source, wraps it
 * in a cache when one is given, and hands it to a VideoPlayer drawn on the surface_view child.
 * Playback starts at once, a tap runs onClick when that is a SuspendBlock, and the player is
 * released when the view detaches.
 */
package app.core;

import android.content.Context;
import android.view.View;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.dash.DashMediaSource;

import dralalio.launcher.R;

/**
 * Fills a dialog's video content view, picked by kind: 5 (the changelog's video) plays the video
 * on the view's surface, repeating, read through the cache under videoKey when there is one, until
 * the view goes; a tap on it runs onClick.
 */
public final class VideoContentLambda implements SuspendBlock {
    public final VideoCache cache;
    public final VideoSource video;
    public final String videoKey;
    public final Object onClick;
    public final int kind;

    public VideoContentLambda(VideoCache cache, VideoSource video, String videoKey, Object onClick, int kind) {
        this.cache = cache;
        this.video = video;
        this.videoKey = videoKey;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        View content = (View) receiver;
        Context context = content.getContext();
        DataSource.Factory data = new DefaultDataSource.Factory(context);
        // Without a media3 Cache inside cache.cache, reads go straight to the default source.
        if (cache != null && cache.cache instanceof Cache) {
            CacheDataSource.Factory cached = new CacheDataSource.Factory().setCache((Cache) cache.cache).setUpstreamDataSourceFactory(data);
            if (videoKey != null) {
                // The key joins videoKey and the URI, so key k with URI u gives k:u, and the same
                // video is found again in the cache by later players.
                cached.setCacheKeyFactory(spec -> videoKey + ":" + spec.uri);
            }
            data = cached;
        }
        VideoPlayer player = new VideoPlayer(new PlayerBuilder(context, new DashMediaSource.Factory(data)));
        player.setVideoSurfaceView(content.findViewById(R.id.surface_view));
        player.setMediaSource(new SourceConfig(video.uri));
        // 2 is Player.REPEAT_MODE_ALL, so the item restarts from its beginning when it ends.
        player.setRepeatMode(2);
        player.prepare();
        player.player.setPlayWhenReady(true);
        if (onClick instanceof SuspendBlock) {
            content.setOnClickListener(view -> ((SuspendBlock) onClick).invoke(view, null));
        }
        content.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                // Only this listener still refers to the player, so it is the one place that
                // releases it.
                player.player.release();
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
