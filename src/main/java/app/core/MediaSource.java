package app.core;

import android.net.Uri;

/** A media source to download: its address, its content type (see MimeUtils) and its title. */
public final class MediaSource {
    public final Uri uri;
    public final int kind;
    public final String title;

    public MediaSource(Uri uri, int kind, String title) {
        this.uri = uri;
        this.kind = kind;
        this.title = title;
    }
}
