package app.core;

import android.content.Context;

import androidx.media3.exoplayer.source.MediaSource;

/** What a VideoPlayer is built from; it may be built only once. */
public final class PlayerBuilder {
    public final Context context;
    public final MediaSource.Factory mediaSourceFactory;
    public boolean buildCalled;

    public PlayerBuilder(Context context, MediaSource.Factory mediaSourceFactory) {
        this.context = context;
        this.mediaSourceFactory = mediaSourceFactory;
    }
}
