package app.core;

import android.net.Uri;

/** A video to play, by its URI. */
public final class VideoSource {
    public final Uri uri;

    public VideoSource(Uri uri) {
        this.uri = uri;
    }

    public static VideoSource of(String url) {
        return new VideoSource(Uri.parse(url));
    }
}
