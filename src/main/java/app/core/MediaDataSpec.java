package app.core;

import android.net.Uri;

/** A range of a media resource: its URI, start position, length (-1 when unknown) and cache key. */
public final class MediaDataSpec {
    public final Uri uri;
    public final long position;
    public final long length;
    public final String key;

    public MediaDataSpec(Uri uri, long position, long length, String key) {
        this.uri = uri;
        this.position = position;
        this.length = length;
        this.key = key;
    }
}
